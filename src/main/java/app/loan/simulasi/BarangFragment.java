/*
 * Shows a list of BarangItem entries parsed from a JSON array, lets a spinner narrow it to one
 * warehouse, and opens other activities on tap. The JSON and the base URL travel in the fragment
 * arguments. onCreateView builds the binding, parses the arguments into items and attaches
 * BarangAdapter. Spinner picks call filterByWarehouse, which gives the adapter a filtered copy
 * while items keeps the full list. selectedWarehouse records the pick for the semuabarang link.
 */
package app.loan.simulasi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.layout.binding.BarangFragmentBinding;
import app.model.BarangItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.BarangDetail;
import com.koperasi.pemu.R;
import com.koperasi.pemu.SemuaBarang;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarangFragment extends Fragment {
    public BarangFragmentBinding binding;
    public String baseUrl;
    public View rootView;
    /**
     * Full parsed list; the adapter starts out sharing this same instance, and filtering never
     * modifies it.
     */
    public ArrayList<BarangItem> items = new ArrayList<>();
    public JSONArray itemsJson;
    public BarangAdapter adapter;
    /**
     * Warehouse id, not spinner position: position 0 maps to 1, so the default matches the first
     * spinner entry.
     */
    public int selectedWarehouse = 1;

    public BarangFragment() {
    }

    /**
     * Puts the barang array, as a string, and baseUrl into the arguments, so a fragment re-created
     * through the no-argument constructor still finds them; onCreateView overwrites these fields
     * from the arguments.
     */
    public BarangFragment(JSONArray kategori, JSONArray barang, String baseUrl) {
        this.itemsJson = barang;
        this.baseUrl = baseUrl;
        Bundle arguments = new Bundle();
        arguments.putString("barang", barang.toString());
        arguments.putString("baseUrl", baseUrl);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barang, container, false);
        int id;
        // Leaving this block early reports the first view missing from the layout
        missingView:
        {
            id = R.id.empty;
            RelativeLayout empty = view.findViewById(id);
            if (empty == null) {
                break missingView;
            }
            id = R.id.foto;
            ImageView foto = view.findViewById(id);
            if (foto == null) {
                break missingView;
            }
            id = R.id.rv;
            RecyclerView rv = view.findViewById(id);
            if (rv == null) {
                break missingView;
            }
            id = R.id.semuabarang;
            MaterialTextView semuabarang = view.findViewById(id);
            if (semuabarang == null) {
                break missingView;
            }
            id = R.id.terlaris;
            Spinner terlaris = view.findViewById(id);
            if (terlaris == null) {
                break missingView;
            }
            // The cast requires the layout root to be a MaterialCardView; otherwise a
            // ClassCastException is thrown.
            binding = new BarangFragmentBinding((MaterialCardView) view, empty, foto, rv, semuabarang, terlaris);
            rootView = binding.rootView;
            // Lets RecyclerView skip re-measuring itself when the adapter's content changes.
            binding.rv.setHasFixedSize(true);
            // The adapter receives the items instance itself, so the parsing below fills what it
            // shows until updateDataList gives it a separate list.
            adapter = new BarangAdapter(requireActivity(), requireContext(), items);
            binding.rv.setAdapter(adapter);

            if (getArguments() != null) {
                try {
                    // A missing key throws JSONException, which skips the rest of the loop and the
                    // visibility toggle; items parsed before the failure stay.
                    itemsJson = new JSONArray(requireArguments().getString("barang"));
                    baseUrl = requireArguments().getString("baseUrl");
                    // onCreateView can run again for the same fragment instance when its view is
                    // rebuilt, and clearing keeps items from holding every entry twice.
                    items.clear();
                    for (int i = 0; i < itemsJson.length(); i++) {
                        JSONObject json = itemsJson.getJSONObject(i);
                        // Every value is read as a string, and the photo path is prefixed with
                        // baseUrl, so base "img/" and foto "a.jpg" give "img/a.jpg".
                        BarangItem item = new BarangItem(
                                json.getString("idbarang"),
                                json.getString("kodebarang"),
                                json.getString("namabarang"),
                                json.getString("kategori"),
                                baseUrl + json.getString("foto"),
                                json.getString("jmlstok"),
                                json.getString("harga"),
                                json.getString("satuan"),
                                json.getString("idgudang"),
                                json.getString("namagudang")
                        );
                        items.add(item);
                    }

                    if (items.size() > 0) {
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    } else {
                        binding.rv.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            String[] spinnerArray = new String[]{
                    "Toko Sentosa 1",
                    "Toko Sentosa 2",
                    "Toko Sentosa 3"
            };

            ArrayAdapter<String> warehouseAdapter = new ArrayAdapter<>(requireContext(), R.layout.list_spinner, spinnerArray);
            binding.terlaris.setAdapter(warehouseAdapter);
            binding.terlaris.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i becomes warehouse id i + 1: picking the second entry (i = 1)
                    // keeps only items whose idGudang parses to 2.
                    filterByWarehouse(BarangFragment.this, i + 1);
                    selectedWarehouse = i + 1;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            binding.semuabarang.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), SemuaBarang.class);
                // Passes the warehouse id as an int extra under the key "gudang".
                intent.putExtra("gudang", selectedWarehouse);
                requireActivity().startActivity(intent);
            });

            return rootView;
        }
        // id still holds the last identifier tried, which is the one whose lookup returned null,
        // so the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a new list of the items whose idGudang, parsed as an integer, equals warehouse; a
     * non-numeric idGudang throws NumberFormatException. For warehouse 3 and ids "1", "3", "3",
     * the adapter gets the last two items.
     */
    public static void filterByWarehouse(BarangFragment fragment, int warehouse) {
        ArrayList<BarangItem> filteredItems = new ArrayList<>();
        for (BarangItem item : fragment.items) {
            if (Integer.parseInt(item.idGudang) == warehouse) {
                filteredItems.add(item);
            }
        }

        fragment.adapter.updateDataList(filteredItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * An inner class, so it reads the outer fragment's binding to toggle the empty view; it keeps
     * its own items reference, which starts as the fragment's list.
     */
    public class BarangAdapter extends RecyclerView.Adapter<BarangAdapter.BarangViewHolder> {
        public Activity activity;
        public ArrayList<BarangItem> items;
        public Context c;

        public BarangAdapter(Activity activity, Context c, ArrayList<BarangItem> items) {
            this.activity = activity;
            this.c = c;
            this.items = items;
        }

        // Replaces the shown items and toggles the list or the empty view accordingly
        public void updateDataList(ArrayList<BarangItem> newItems) {
            // A fresh list is built rather than clearing the old one, because before the first
            // call the adapter's list is the fragment's full items, and clearing it would lose the
            // unfiltered data.
            items = new ArrayList<>();
            items.addAll(newItems);
            if (items.size() > 0) {
                binding.rv.setVisibility(View.VISIBLE);
                binding.empty.setVisibility(View.GONE);
            } else {
                binding.rv.setVisibility(View.GONE);
                binding.empty.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        @Override
        public BarangViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = View.inflate(c, R.layout.item_barang, null);
            return new BarangViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(BarangViewHolder vh, int position) {
            BarangItem model = items.get(position);

            // Picasso loads the photo URL asynchronously and shows R.drawable.noimage while
            // loading and if the load fails.
            RequestCreator requestCreator = Picasso.with(c).load(model.foto);
            requestCreator.placeholder(R.drawable.noimage);
            requestCreator.error(R.drawable.noimage);
            requestCreator.into(vh.foto, null);

            vh.kode.setText(model.kode);
            vh.nama.setText(model.nama);
            vh.harga.setText(DialogHelper.formatRupiah(model.harga));
            // Joins stock and unit with a space, so "12" and "pcs" show as "12 pcs".
            vh.stok.setText(model.stok + " " + model.satuan);
            vh.cv.setTag(vh);
            vh.cv.setOnClickListener(v -> {
                // The model is captured per bind and sent whole as the "model" extra to
                // BarangDetail, which is started from the adapter's activity.
                Intent intent = new Intent(c, BarangDetail.class);
                intent.putExtra("model", model);
                activity.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class BarangViewHolder extends RecyclerView.ViewHolder {
            public MaterialCardView cv;
            public ImageView foto;
            public MaterialTextView kode, nama, stok, harga;

            public BarangViewHolder(View itemView) {
                super(itemView);
                cv = itemView.findViewById(R.id.cv);
                foto = itemView.findViewById(R.id.foto);
                kode = itemView.findViewById(R.id.kode);
                stok = itemView.findViewById(R.id.stok);
                nama = itemView.findViewById(R.id.nama);
                harga = itemView.findViewById(R.id.harga);
            }
        }
    }
}
