/*
 * Shows loans from a JSON array as a list, with an empty-state layout when no loan remains. The
 * array is stored as a string argument and parsed again in onCreateView. Loans whose paid and
 * total tenor counts are equal are dropped, and the rest become LoanItem objects handed to a
 * LoanListAdapter created with showSaldo true. The layout must contain the empty, foto and rv
 * views, or creation fails.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.layout.binding.PlainFrameRecyclerBinding;
import app.model.LoanItem;

import com.koperasi.pemu.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("CanBeFinal")
public class LoanFragment extends Fragment {

    public JSONArray loanJson;
    public PlainFrameRecyclerBinding binding;

    public LoanFragment() {
    }

    /**
     * Saves the array as a string under "data" because the framework recreates fragments through
     * the empty constructor and restores only the arguments; a null array throws
     * NullPointerException here.
     */
    public LoanFragment(JSONArray data) {
        loanJson = data;
        Bundle arguments = new Bundle();
        arguments.putString("data", data.toString());
        setArguments(arguments);
    }
    public View root;
    public ArrayList<LoanItem> loans = new ArrayList<>();
    public DialogHelper helper;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.frag_trans_pinjaman, container, false);
        // viewId tracks the last lookup, so the exception at the end names whichever required view
        // was missing.
        int viewId = R.id.empty;
        RelativeLayout empty = view.findViewById(viewId);
        if (empty != null) {
            viewId = R.id.foto;
            ImageView image = view.findViewById(viewId);
            if (image != null) {
                viewId = R.id.rv;
                RecyclerView recyclerView = view.findViewById(viewId);
                if (recyclerView != null) {
                    // The cast assumes the layout's root is a FrameLayout; any other root throws
                    // ClassCastException.
                    binding = new PlainFrameRecyclerBinding((FrameLayout) view, empty, image, recyclerView);
                    root = binding.frameLayout;
                    helper = new DialogHelper(requireContext(), requireActivity());

                    try {
                        loanJson = new JSONArray(requireArguments().getString("data"));
                        // The list is a field, so clearing it keeps entries from an earlier view
                        // creation on the same instance from doubling up.
                        loans.clear();

                        for (int i = 0; i < loanJson.length(); i++) {
                            JSONObject loan = loanJson.getJSONObject(i);
                            // skip loans whose tenor is complete ("paid/total" with both parts equal)
                            String[] tenor = loan.getString("infotenor").split(Pattern.quote("/"));
                            // For "3/12" the parts differ and the loan is kept, while "12/12" is
                            // skipped. A value without a slash makes tenor[1] throw
                            // ArrayIndexOutOfBoundsException, which the catch below does not
                            // handle.
                            if (!tenor[0].equals(tenor[1])) {
                                loans.add(new LoanItem(
                                        loan.getString("id"),
                                        loan.getString("kdtrans"),
                                        loan.getString("jenispinjaman"),
                                        loan.getString("nominalpinjaman"),
                                        loan.getString("masterangsuran"),
                                        loan.getString("masterjasa"),
                                        loan.getString("biayaadm"),
                                        loan.getString("masterasuransi"),
                                        loan.getString("provisi"),
                                        loan.getString("dalambulan"),
                                        loan.getString("tgltrans"),
                                        loan.getString("status"),
                                        loan.getString("tipe"),
                                        loan.getString("keterangan"),
                                        loan.getString("ketstatus"),
                                        loan.getString("saldopokok"),
                                        loan.getString("infotenor")
                                ));
                            }
                        }
                        if (loans.size()>0){
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.relativeLayout.setVisibility(View.GONE);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.relativeLayout.setVisibility(View.VISIBLE);
                        }
                        binding.recyclerView.setHasFixedSize(true);
                        // showSaldo is true here, unlike the pending list, but the adapter's later
                        // saldoFlag check still sets the saldo row's final visibility for each
                        // item.
                        LoanListAdapter adapter = new LoanListAdapter(loans, requireContext(),requireActivity(),true);
                        binding.recyclerView
                                .setAdapter(adapter
                                );
                        helper.animateRecycler(binding.recyclerView);
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return root;
                }
            }
        }
        // Reached only when one of the three views is missing; getResourceName reports the
        // resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding once the view is destroyed; it is rebuilt on the next onCreateView.
        binding = null;
    }

}
