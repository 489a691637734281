/*
 * Displays a list of mutation entries that it receives as a JSON array. The array is saved as text
 * in the fragment arguments. Each time the view is created it is re-parsed into ItemDetail
 * objects, and an InfoAdapter shows them in the layout's RecyclerView.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.layout.binding.CategoryListBinding;
import app.model.ItemDetail;
import app.ui.adapter.InfoAdapter;

import com.koperasi.pemu.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MutationListFragment extends Fragment
{
    public CategoryListBinding binding;
    public View rootView;
    public ArrayList<ItemDetail> items = new ArrayList<>();
    public JSONArray data;

    public MutationListFragment() {
    }

    /**
     * Keeping the array as text in the arguments lets a fragment recreated through the empty
     * constructor still reach the data.
     */
    public MutationListFragment(JSONArray data) {
        this.data = data;
        Bundle arguments = new Bundle();
        arguments.putString("data", data.toString());
        setArguments(arguments);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.sht, container, false);
        int id = R.id.rv;
        RecyclerView recyclerView = root.findViewById(id);
        // Stops with an exception that names the resource when the sht layout has no rv view.
        if(recyclerView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            binding = new CategoryListBinding((FrameLayout)root, recyclerView);
            rootView = binding.getRoot();
            new DialogHelper(requireContext(), requireActivity());
            try {
                // Reads the arguments instead of the field, since the field is null after the
                // framework recreates the fragment.
                data = new JSONArray(requireArguments().getString("data"));
                // The items list survives onDestroyView, so clearing it keeps a rebuilt view from
                // listing entries twice.
                items.clear();

                for(int i=0; i<data.length(); i++) {
                    // All eight keys must be present, because getString throws on the first
                    // missing one. If entry 2 of 4 lacks tipe, only entry 1 is kept, setAdapter is
                    // skipped and the list stays empty.
                    JSONObject item = data.getJSONObject(i);
                    items.add(new ItemDetail(item.getString("nomutasi"), item.getString("idproduk"), item.getString("jenis"),
                                             item.getString("tanggal"), item.getString("keterangan"), item.getString("tipe"),
                                             item.getString("nominal"), item.getString("saldo")));
                }

                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter( new InfoAdapter(requireContext(), requireActivity(), items));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return rootView;
        }
    }
}
