/*
 * Shows a payroll bill for the current month, built from a JSON payload. The payload is stored as
 * a string argument, parsed again in onCreateView and handed to bindData with a "yyyy-MM" period.
 * bindData fills three deduction lists (loans, savings, deposits), each shown through its own
 * DeductionAdapter in a RecyclerView or replaced by an empty message. It adds them to three
 * payroll amounts to get a total and, when status is true, shows arrears as that total minus a
 * past payroll figure. The loan card opens a detail screen with the loan ids joined by "|", and
 * the shopping card opens one with the period. binding is nulled in onDestroyView, so bindData may
 * only run while the view exists.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.BillBinding;
import app.dialog.DialogHelper;

import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.DetailPotonganBelanja;
import com.koperasi.pemu.DetailPotonganPinjaman;
import com.koperasi.pemu.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFragment extends Fragment {
    public BillBinding binding;
    public View rootView;
    public JSONObject payload;

    /**
     * Fragments are re-created through a public no-argument constructor, so the payload must come
     * from the arguments Bundle rather than from this field.
     */
    public BillFragment() {}

    /**
     * Copies the payload into arguments as a string so it survives re-creation; onCreateView
     * always reads it back from there.
     */
    public BillFragment(JSONObject payload) {
        this.payload = payload;
        Bundle arguments = new Bundle();
        arguments.putString("payload", payload.toString());
        setArguments(arguments);
    }

    @SuppressLint("DefaultLocale") @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        new DialogHelper(requireContext(), requireActivity());
        try {
            // Produces a four-digit year and a two-digit month joined by a hyphen; this string is
            // the period shown and passed to the shopping detail screen.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            Date currentTime = new Date();
            // requireArguments throws IllegalStateException if no arguments were set, as with the
            // no-argument constructor used directly.
            payload = new JSONObject(requireArguments().getString("payload"));
            this.bindData(formatter.format(currentTime), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * One deduction row; potongan holds the amount as text, which bindData later parses as an int
     * for the total.
     */
    public static class Deduction implements Serializable {
        public String idTrans;
        public String potongan;
        public String jenis;

        public Deduction(String idTrans, String potongan, String jenis) {
            this.idTrans = idTrans;
            this.potongan = potongan;
            this.jenis = jenis;
        }
    }

    public static class DeductionAdapter extends RecyclerView.Adapter {
        public Context context;
        public ArrayList<Deduction> items;

        public static class DeductionViewHolder extends RecyclerView.ViewHolder {
            public MaterialTextView jenisText;
            public MaterialTextView potonganText;

            public DeductionViewHolder(@NonNull View itemView) {
                super(itemView);
                jenisText = itemView.findViewById(R.id.jenis);
                potonganText = itemView.findViewById(R.id.potongan);
            }
        }

        public DeductionAdapter(ArrayList<Deduction> items, Context context, Activity activity) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = View.inflate(context, R.layout.item_payrol, null);
            return new DeductionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder only ever creates DeductionViewHolder.
            DeductionViewHolder item = (DeductionViewHolder) holder;
            Deduction data = items.get(position);
            item.jenisText.setText(data.jenis);
            item.potonganText.setText(DialogHelper.formatRupiah(data.potongan));
        }
    }

    public DeductionAdapter loanAdapter;
    public DeductionAdapter savingsAdapter;
    public DeductionAdapter depositAdapter;

    public ArrayList<Deduction> loans = new ArrayList<>();
    public ArrayList<Deduction> savings = new ArrayList<>();
    public ArrayList<Deduction> deposits = new ArrayList<>();

    /**
     * Exactly one of the list and its empty message is visible; an empty list hides the
     * RecyclerView and shows the message.
     */
    public static void updateListVisibility(ArrayList<Deduction> items, RecyclerView recyclerView, MaterialTextView emptyMessageView) {
        if (items.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyMessageView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyMessageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws JSONException if any required key is absent or has the wrong type, so every key read
     * below must be present.
     */
    public final void bindData(String period, JSONObject result) throws JSONException {
        binding.empty.setVisibility(View.GONE);
        binding.hasilLayout.setVisibility(View.VISIBLE);

        // All three arrays are required even when empty; getJSONArray throws on a missing key.
        JSONArray loansArray = result.getJSONArray("pinjaman");
        JSONArray savingsArray = result.getJSONArray("simpanan");
        JSONArray depositsArray = result.getJSONArray("titipan");

        String payroll1 = result.getString("pemi1");
        String payroll2 = result.getString("pemi2");
        String payroll3 = result.getString("pemi3");
        binding.pemi1.setText(DialogHelper.formatRupiah(payroll1));
        binding.pemi2.setText(DialogHelper.formatRupiah(payroll2));
        binding.pemi3.setText(DialogHelper.formatRupiah(payroll3));
        String title = result.getString("judul");
        // status picks both the "Fix"/"Belum Fix" label and the title, and later decides whether
        // the arrears card shows.
        String status = result.getBoolean("status") ? "Fix": "Belum Fix";
        binding.status.setText(status);

        String txtJudul = result.getBoolean("status") ? "INFORMASI TAGIHAN PAYROLL": "INFORMASI RENCANA TAGIHAN PAYROLL";
        binding.judul.setText(txtJudul);

//        PINJAMAN
        loans.clear();
        // Clearing first lets bindData run again without piling up rows; each element needs
        // idtrans, potongan and jenis.
        for (int i = 0; i < loansArray.length(); i++) {
            JSONObject deduction = loansArray.getJSONObject(i);
            loans.add(new Deduction(
                    deduction.getString("idtrans")
                    , deduction.getString("potongan")
                    , deduction.getString("jenis")
            ));
        }
        // The listener reads loans when clicked, so it always sees the list from the latest
        // bindData call.
        binding.cvPinjaman.setOnClickListener(this::openLoanDetail);
        updateListVisibility(loans, binding.rvpinjaman, binding.emptypinjaman);
        // A new adapter is built on each call over the same list instance that was just refilled.
        loanAdapter = new DeductionAdapter(loans, requireContext(), requireActivity());
        binding.rvpinjaman.setAdapter(loanAdapter);
//        SIMPANAN
        savings.clear();
        for (int i = 0; i < savingsArray.length(); i++) {
            JSONObject deduction = savingsArray.getJSONObject(i);
            savings.add(new Deduction(
                    deduction.getString("idtrans")
                    , deduction.getString("potongan")
                    , deduction.getString("jenis")
            ));
        }
        updateListVisibility(savings, binding.rvsimpanan, binding.emptysimpanan);
        savingsAdapter = new DeductionAdapter(savings, requireContext(), requireActivity());
        binding.rvsimpanan.setAdapter(savingsAdapter);
//        TITIPAN
        deposits.clear();
        for (int i = 0; i < depositsArray.length(); i++) {
            JSONObject deduction = depositsArray.getJSONObject(i);
            deposits.add(new Deduction(
                    deduction.getString("idtrans")
                    , deduction.getString("potongan")
                    , deduction.getString("jenis")
            ));
        }
        updateListVisibility(deposits, binding.rvtitipan, binding.emptytitipan);
        depositAdapter = new DeductionAdapter(deposits, requireContext(), requireActivity());
        binding.rvtitipan.setAdapter(depositAdapter);


        // The period is captured here, so the shopping detail screen gets the same month that is
        // shown on screen.
        binding.cvBelanja.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), DetailPotonganBelanja.class);
            intent.putExtra("periode", period);
            requireActivity().startActivity(intent);
        });

        binding.periode.setText(DialogHelper.formatMonthYear(period));


        // TOTAL
        int total = 0;
        // Integer.parseInt throws NumberFormatException on text such as "1.000" or "", and
        // onCreateView does not catch it. Example: loans 100000 and 50000, savings 25000, no
        // deposits, and payrolls 10000, 0 and 0 give 185000.
        for (Deduction data : loans) {
            total += Integer.parseInt(data.potongan);
        }
        for (Deduction data : savings) {
            total += Integer.parseInt(data.potongan);
        }
        for (Deduction data : deposits) {
            total += Integer.parseInt(data.potongan);
        }
        total += Integer.parseInt(payroll1);
        total += Integer.parseInt(payroll2);
        total += Integer.parseInt(payroll3);
        binding.total.setText(DialogHelper.formatRupiah(String.valueOf(total)));

        boolean status_final = result.getBoolean("status");
        // tunggakan is read before the status check, so it must exist even when status is false.
        JSONObject past = result.getJSONObject("tunggakan");
        if(status_final) {
            binding.cvTunggakan.setVisibility(View.VISIBLE);

            int payroll = past.getInt("payroll");
            // With a total of 185000 and a payroll of 150000, the arrears are 35000 and the note
            // is shown. Equal values give 0 and hide it, and a payroll above the total gives a
            // negative value and shows it.
            int tunggakan = total-payroll;

            binding.totaltagihan.setText(DialogHelper.formatRupiah(String.valueOf(total)));
            binding.totalpayroll.setText(DialogHelper.formatRupiah(String.valueOf(payroll)));
            binding.totaltunggakan.setText(DialogHelper.formatRupiah(String.valueOf(tunggakan)));

            if(tunggakan == 0) {
                binding.keterangan.setVisibility(View.GONE);
            } else {
                binding.keterangan.setVisibility(View.VISIBLE);
                binding.keterangan.setText(past.getString("keterangan"));
            }
        } else {
            binding.cvTunggakan.setVisibility(View.GONE);
        }
    }

    public void openLoanDetail(View view) {
        // With no loans the click does nothing, so the detail screen never opens with an empty id
        // string.
        if(loans.size() > 0) {
            // loan transaction ids joined with '|'
            String strData = "";
            for (int i = 0; i < loans.size(); i++) {
                Deduction item = loans.get(i);
                // A "|" goes after every id except the last, so the ids A, B and C become "A|B|C",
                // and a single id has no separator.
                strData = strData+ (i == loans.size()-1? item.idTrans: item.idTrans+"|");
            }
            Intent intent = new Intent(requireContext(), DetailPotonganPinjaman.class);
            intent.putExtra("idksp", strData);
            requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment may live on, so the binding is dropped; any later
        // bindData call would hit a NullPointerException.
        binding = null;
    }
}
