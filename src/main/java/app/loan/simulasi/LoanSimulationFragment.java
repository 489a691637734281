/*
 * Runs a loan simulation screen: the user picks a loan type from the types passed in, then a tenor
 * fetched from the server for that type, and enters an amount. The calculate button posts these,
 * with the salary and credit-limit preferences, to the simulation endpoint. The reply fills a
 * bottom sheet with installment and fee figures, a remaining-limit figure (sisaPlafon) derived
 * from the salary, and, when the member already has loans, a checklist of them. Ticking a listed
 * loan marks it for topup: the nested adapter adds its jasa and angsuran back into sisaPlafon,
 * records an amount for it in topupList and recomputes the disbursement, refusing a tick that
 * leaves nothing to disburse. The fields sisaPlafon, totalPinjaman and topupList are shared by the
 * response handler, showPinjaman and the adapter, and showPinjaman must run before any row is
 * ticked because it sets totalPinjaman and clears the lists.
 */
package app.loan.simulasi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dialog.CurrencyTextWatcher;
import app.dialog.DialogHelper;
import app.layout.binding.DetailFormBinding;
import app.model.CountedLabel;
import app.model.Category;
import app.model.Option;
import app.model.PinjamanItem;
import util.text.InputChecks;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoanSimulationFragment extends Fragment{

    public DetailFormBinding binding;
    public DialogHelper appHelper;
    public TopupAdapter topupAdapter;
    public View rootView;
    /**
     * Loan types as received; re-read from the arguments in onCreateView, so the value set by the
     * constructor is replaced on each view creation.
     */
    public JSONArray jenisArray;
    public String gaji;

    /**
     * Built from jenisArray; one Option per entry that parsed, feeding the loan-type dropdown.
     */
    public ArrayList<Option> jenisList = new ArrayList<>();
    public ArrayList<Category> tenorList = new ArrayList<>();
    /**
     * Existing loans from the last simulation reply; the adapter holds this same list object and
     * reads rows from it.
     */
    public ArrayList<PinjamanItem> pinjamanList = new ArrayList<>();
    /**
     * Loans ticked for topup, one CountedLabel per tick, keyed by the loan id written as a plain
     * integer string; the adapter adds to and removes from this list.
     */
    public ArrayList<CountedLabel> topupList = new ArrayList<>();
    /**
     * sisaPlafon starts as salary minus the new loan's angsuran and biayajasa and is then moved by
     * each tick; totalPinjaman is the disbursement base computed in showPinjaman; pokok is only
     * read when the sheet is filled.
     */
    public int sisaPlafon = 0, totalPinjaman, pokok = 0;

    /**
     * No-argument constructor lets the framework recreate the fragment; the data then comes from
     * the saved arguments instead of the fields.
     */
    public LoanSimulationFragment()
    {

    }
    /**
     * Copies both values into the arguments Bundle as strings so they survive recreation through
     * the no-argument constructor.
     */
    public LoanSimulationFragment(JSONArray jenis,String gaji)
    {
        this.jenisArray = jenis;
        this.gaji = gaji;
        Bundle arguments = new Bundle();
        arguments.putString("jenis", jenis.toString());
        arguments.putString("gaji", gaji);
        setArguments(arguments);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            binding = DetailFormBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            // The helper carries the shared preferences and the network call used by both the
            // tenor load and the simulation.
            appHelper = new DialogHelper(requireContext(),requireActivity());

            // The salary field is read-only and shows the stored "gapok" preference formatted as
            // rupiah.
            binding.nameLayout.setEnabled(false);
            binding.nameInput.setEnabled(false);
            binding.nameInput.setText(DialogHelper.formatRupiah(appHelper.prefs.getString("gapok",null)));

            try {
                // A parse failure is only logged, leaving jenisArray as it was before this call.
                jenisArray = new JSONArray(requireArguments().getString("jenis"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            gaji = requireArguments().getString("gaji");
            jenisList.clear();
            for (int j = 0; j < jenisArray.length(); j++) {
                try {

                    // Each entry is parsed on its own, so an entry with a missing key is logged
                    // and skipped while the rest still reach the dropdown.
                    JSONObject jb = jenisArray.getJSONObject(j);
                    jenisList.add(new Option(jb.getString("id"),jb.getString("jenis"), jb.getString("kode"), jb.getString("pola"), jb.getString("max_pinjaman"),jb.getString("provisi")));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            binding.priceInput.addTextChangedListener(new CurrencyTextWatcher(binding.priceInput));
            // Set after the watcher is attached, so the initial "0" already passes through the
            // currency formatting.
            binding.priceInput.setText("0");

            //Jenis Onchange
            ArrayAdapter<Option> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, jenisList);
            binding.categoryDropdown.setAdapter(adapter);

            // One-element arrays let the lambdas below replace the selection while the variables
            // stay effectively final; they start as empty objects until the user picks.
            final Option[] selectedJenis = {new Option()};
            final Category[] selectedTenor = {new Category()};
            binding.categoryDropdown.setOnItemClickListener((parent, view, position, id) -> {

                selectedJenis[0] = (Option) parent.getItemAtPosition(position);
                String idpinjaman = selectedJenis[0].getId();
                // Picking a type reloads its tenors and clears the tenor field; the tenor picked
                // later is written into selectedTenor[0].
                loadTenors(appHelper, idpinjaman, tenorList, binding.warehouseDropdown, selectedTenor);

            });

            // Run the simulation when the calculate button is clicked
            binding.saveButton.setOnClickListener(v -> {

                // All four fields must hold text; otherwise only a toast is shown and nothing is
                // sent.
                if (!InputChecks.isEmpty(Objects.requireNonNull(binding.nameLayout.getEditText())) &&
                        !InputChecks.isEmpty(Objects.requireNonNull(binding.priceLayout.getEditText())) &&
                        !InputChecks.isEmpty(Objects.requireNonNull(binding.categoryLayout.getEditText())) &&
                        !InputChecks.isEmpty(Objects.requireNonNull(binding.stockLayout.getEditText()))) {

                    // The tenor text is split on single spaces, e.g. "12 Bulan" gives lama "12"
                    // and keterangan "Bulan", so the first two tokens are required.
                    String[] lama = binding.warehouseDropdown.getText().toString().split(Pattern.quote(" "));
                    String jumlahtenor = lama[0];
                    String ketlama = lama[1];

                    String idpinjaman = selectedJenis[0].getId();
                    String iddetail = selectedTenor[0].getId();
                    // The request sends the "gapok" preference, while the remaining limit below is
                    // computed from the gaji argument.
                    String gaji = appHelper.prefs.getString("gapok","");
                    // Converts the formatted display text back to a plain number before sending it
                    // as a string.
                    String totalpinjaman = String.valueOf(CurrencyTextWatcher.parseCurrency(Objects.requireNonNull(binding.priceInput.getText()).toString()));


                    HashMap<String, String> postData = new HashMap<>();
                    postData.put("idpinjaman", idpinjaman);
                    postData.put("iddetail", iddetail);
                    postData.put("lama", jumlahtenor);
                    postData.put("keterangan", ketlama);
                    postData.put("gaji", gaji);
                    postData.put("totalpinjaman", totalpinjaman);
                    postData.put("maxkredit", appHelper.prefs.getString("maxkredit",""));


                    appHelper.submitMessage("simulasi/kalkulasi", postData, (status, returnedData) -> {

                        // The reply's "data" object carries the pola, the fee figures and the list
                        // of the member's current loans.
                        JSONObject data = returnedData.getJSONObject("data");
                        String pola = data.getString("pola");
                        JSONArray listPinjaman = data.getJSONArray("listpinjaman");

                        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireContext()) ;

                        @SuppressLint("InflateParams")
                        View sheetView = View.inflate(requireContext(), R.layout.dialogsimualasi, null);

                        TextView jenisPinjaman = sheetView.findViewById(R.id.jenispinjaman);
                        TextView jumlahPinjaman = sheetView.findViewById(R.id.jumlahpinjaman);
                        TextView jmlAngsuran = sheetView.findViewById(R.id.jmlangsuran);
                        TextView tenor = sheetView.findViewById(R.id.tenor);
                        TextView jmlJasa = sheetView.findViewById(R.id.jmljasa);
                        TextView administrasi = sheetView.findViewById(R.id.administrasi);
                        TextView asuransi = sheetView.findViewById(R.id.asuransi);
                        TextView provisi = sheetView.findViewById(R.id.provisi);
                        TextView totalAngsuran = sheetView.findViewById(R.id.totalangsuran1);
                        MaterialTextView totalPencairan = sheetView.findViewById(R.id.totalpencariran);
                        MaterialTextView sisaPlafon = sheetView.findViewById(R.id.sisaplafon);
                        MaterialTextView pokokSpan = sheetView.findViewById(R.id.pokok);
                        MaterialTextView plafonSpan = sheetView.findViewById(R.id.penalti);
                        MaterialTextView pesanPlafon = sheetView.findViewById(R.id.pesanplon);
                        LinearLayout listPinjamanlay = sheetView.findViewById(R.id.listpinjaman);
                        RecyclerView rvPinjaman = sheetView.findViewById(R.id.rvpinjaman);

                        // this.sisaPlafon is the int field, while the local sisaPlafon is the
                        // TextView. E.g. gaji 5000000, angsuran 1200000 and biayajasa 300000 give
                        // 3500000, shown green with the message hidden.
                        this.sisaPlafon = Integer.parseInt(this.gaji) - Integer.parseInt(data.getString("angsuran")) - Integer.parseInt(data.getString("biayajasa"));

                        // Zero counts as not enough: it is shown red with the message visible, the
                        // same as a negative value.
                        if(this.sisaPlafon > 0) {
                            pesanPlafon.setVisibility(View.GONE);
                            sisaPlafon.setTextColor(requireContext().getResources().getColor(R.color.hijau));
                        }
                        else{
                            pesanPlafon.setVisibility(View.VISIBLE);
                            sisaPlafon.setTextColor(requireContext().getResources().getColor(R.color.merah));
                        }
                        sisaPlafon.setText(DialogHelper.formatRupiah(String.valueOf(this.sisaPlafon)));
                        pokokSpan.setText(DialogHelper.formatRupiah(String.valueOf(pokok)));

                        jenisPinjaman.setText(data.getString("jenispinjaman"));
                        jumlahPinjaman.setText(DialogHelper.formatRupiah(data.getString("totalpinjaman")));
                        jmlAngsuran.setText(DialogHelper.formatRupiah(data.getString("angsuran")));
                        tenor.setText(data.getString("lamaangsuran") + " Bulan");
                        jmlJasa.setText(DialogHelper.formatRupiah(data.getString("biayajasa")));
                        administrasi.setText(DialogHelper.formatRupiah(data.getString("biayaadmin")));
                        asuransi.setText(DialogHelper.formatRupiah(data.getString("biayaasuransi")));
                        provisi.setText(DialogHelper.formatRupiah(data.getString("biayaprovisi")));
                        totalAngsuran.setText(DialogHelper.formatRupiah(data.getString("totalpayroll")));

                        // The existing-loans section shows only when the reply lists at least one
                        // loan.
                        if(listPinjaman.length() > 0)
                        {
                            listPinjamanlay.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            listPinjamanlay.setVisibility(View.GONE);
                        }

                        // Computes totalPinjaman and either builds the topup checklist or writes
                        // the disbursement directly.
                        showPinjaman(totalPencairan,pola,listPinjaman,data,rvPinjaman,sisaPlafon,pokokSpan,plafonSpan,pesanPlafon);

                        mBottomSheetDialog.setContentView(sheetView);
                        appHelper.expandBottomSheet(mBottomSheetDialog);
                        mBottomSheetDialog.show();

                        // Called after the sheet is shown so the warning dialog opens over it;
                        // declining there also closes the sheet.
                        showSisaPlafonWarning(this.sisaPlafon, mBottomSheetDialog);

                    });

                }
                else
                {
                    Toast.makeText(requireContext(),"Isi data dengan benar",Toast.LENGTH_SHORT).show();
                }

            });



        return rootView;

    }

    public final void showPinjaman(MaterialTextView totalPencairan,String pola, JSONArray listPinjaman, JSONObject data, RecyclerView rvPinjaman, MaterialTextView sisaPlafon, MaterialTextView pokokSpan, MaterialTextView plafonSpan, MaterialTextView pesanPlafon) throws JSONException {

        // provisi holds the running sum of the admin, insurance and provisi fees, not the provisi
        // fee alone.
        int administrasi = Integer.parseInt(data.getString("biayaadmin"));
        int totalAdmin = administrasi + Integer.parseInt(data.getString("biayaasuransi"));
        int provisi = totalAdmin + Integer.parseInt(data.getString("biayaprovisi"));
        // For a "flat" pola the full amount is the disbursement base; otherwise the three fees
        // come off first, e.g. 10000000 minus 50000, 100000 and 150000 gives 9700000.
        if(pola.equals("flat")) {
            totalPinjaman = Integer.parseInt(data.getString("totalpinjaman"));
        }else{
            totalPinjaman = Integer.parseInt(data.getString("totalpinjaman")) - provisi;
        }

        // Both lists are reset only when there are loans to show, so each reply starts with no
        // ticks.
        if(listPinjaman.length() > 0) {

            pinjamanList.clear();
            topupList.clear();
            for (int xx = 0; xx < listPinjaman.length(); xx++) {

                JSONObject nb = listPinjaman.getJSONObject(xx);
                pinjamanList.add(new PinjamanItem(nb.getString("idpinjaman"), nb.getString("jenispinjaman"), nb.getString("angsuran"), nb.getString("nominalpinjaman"), nb.getString("tenor"), nb.getString("tenorbayar"), nb.getString("jmlbayar"), nb.getString("persen_jasa"), nb.getString("nominaljasa"), nb.getString("pola")));


            }
            rvPinjaman.setHasFixedSize(true);
            // The adapter gets the current totalPinjaman as its plafon, the base every topup total
            // is taken from.
            topupAdapter = new TopupAdapter(requireActivity(),requireContext(),pinjamanList,totalPencairan,pola,data.getBoolean("cekbayar"),sisaPlafon,pokokSpan,plafonSpan,String.valueOf(totalPinjaman),pesanPlafon);
            rvPinjaman.setAdapter(topupAdapter);
            topupAdapter.notifyDataSetChanged();

        }
        else
        {
            // With no existing loans nothing can be ticked, so the disbursement is simply
            // totalPinjaman.
            totalPencairan.setText(DialogHelper.formatRupiah(String.valueOf(totalPinjaman)));
        }

    }

    /** Loads a loan type's tenors into the field, and the field's choice into chosen[0]. */
    public static void loadTenors(DialogHelper helper, String idpinjaman, ArrayList<Category> tenorList, MaterialAutoCompleteTextView field, Category[] chosen) {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("idpinjaman", idpinjaman);
        // Clears the previous type's tenor text before the new list arrives.
        field.setText("");
        helper.submitMessage("pinjaman/jangka", postData, (status, returnedData) -> {

            JSONArray dataArray = returnedData.getJSONArray("data");
            // The shared list is cleared and refilled in place, so earlier tenors do not remain.
            tenorList.clear();
            for (int m = 0; m < dataArray.length(); m++)
            {
                JSONObject mb = dataArray.getJSONObject(m);
                // For loan type id "11" only tenors whose jangka is at most 5 are offered; every
                // other type gets the full list.
                if(idpinjaman.equals("11"))
                {
                    if(mb.getInt("jangka") <= 5) {
                        tenorList.add(new Category(mb.getString("id"), mb.getString("dalambulan")));
                    }
                }
                else
                {
                    tenorList.add(new Category(mb.getString("id"), mb.getString("dalambulan")));
                }
            }


            ArrayAdapter<Category> adapter = new ArrayAdapter<>(field.getContext(), android.R.layout.simple_list_item_1, tenorList);
            field.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Remember the selected tenor
            field.setOnItemClickListener((parent, view, position, id) -> {

                chosen[0] = (Category) parent.getItemAtPosition(position);

            });
        });
    }

    @SuppressLint("SetTextI18n")
    public final void showSisaPlafonWarning(int sisaPlafon1, BottomSheetDialog mBottomSheetDialog) {
        // Only a strictly negative value raises the dialog; zero colours the figure red but asks
        // nothing.
        if (sisaPlafon1 < 0) {
            AlertDialog.Builder dialog = new MaterialAlertDialogBuilder(requireContext());
            View sheetView = View.inflate(requireContext(), R.layout.dialogpesan, null);
            MaterialTextView pesan = sheetView.findViewById(R.id.pesannya);
            pesan.setText("Sisa Plafon Tidak Mencukupi Melakukan Pinjaman.\nApakah Anda Tetap Ingin Melakukan Simulasi?");
            // Not cancelable, so the user must answer: "Iya" closes only this dialog and keeps the
            // sheet, "Tidak" closes both.
            dialog.setCancelable(false);
            dialog.setView(sheetView);
            DialogInterface.OnClickListener dialogClickListener = (dialogInterface, i) -> dialogInterface.dismiss();
            dialog.setPositiveButton("Iya", dialogClickListener);
            DialogInterface.OnClickListener dialogClickListener2 = (dialogInterface, i) -> {
                dialogInterface.dismiss();
                mBottomSheetDialog.dismiss();
            };
            dialog.setNegativeButton("Tidak", dialogClickListener2);
            dialog.show();
        }
    }

    /**
     * Inner, non-static adapter: it reads and changes the fragment's topupList, totalPinjaman and
     * sisaPlafon, so ticks here change the figures the fragment computed.
     */
    public class TopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<PinjamanItem> pinjamanList;
        public Context context;
        public MaterialTextView totalText;
        public MaterialTextView sisaPlafonText;
        public MaterialTextView pokokText;
        public MaterialTextView plafonText;
        public MaterialTextView pesanPlafonText;
        /**
         * Disbursement base parsed from the string passed in; applyTopup subtracts the ticked
         * amounts from it.
         */
        public int plafon;
        public TopupAdapter(Activity activity,Context context, ArrayList<PinjamanItem> pinjamanList, MaterialTextView totalText, String pola, Boolean cekbayar, MaterialTextView sisaPlafonText, MaterialTextView pokokText, MaterialTextView plafonText, String plafon, MaterialTextView pesanPlafonText) {

            this.context = context;
            this.pinjamanList = pinjamanList;
            this.totalText = totalText;
            this.sisaPlafonText = sisaPlafonText;
            this.pokokText = pokokText;
            this.pesanPlafonText = pesanPlafonText;
            this.plafonText = plafonText;
            // The activity, pola and cekbayar arguments are not kept by this constructor.
            this.plafon = Integer.parseInt(plafon);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, as RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topup, parent, false);
            return new TopupViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

            TopupViewHolder holder = (TopupViewHolder) viewHolder;
            final PinjamanItem item = pinjamanList.get(position);

            holder.checkBox.setText(item.getTopup());
            holder.nominalText.setText(DialogHelper.formatRupiah(item.getNominal()));
            holder.saldoText.setText(DialogHelper.formatRupiah(item.getTotalpinjaman()));
            String tenorandsisa = item.getTenorbayar() + "/" + item.getTenor();
            holder.tenorText.setText(tenorandsisa);

            // While nothing is ticked the total is reset to the untouched base; once ticks exist,
            // applyTopup keeps that text up to date.
            if (topupList.isEmpty()) {
                totalText.setText(DialogHelper.formatRupiah(String.valueOf(totalPinjaman)));
            }

            // A recycled row shows whether its own loan is ticked
            holder.checkBox.setOnCheckedChangeListener(null);
            // A row counts as ticked when any topup label equals its id written through
            // Integer.parseInt, the same form applyTopup stores, so an id such as "007" matches
            // the label "7".
            boolean ticked = false;
            for (CountedLabel topup : topupList) {
                ticked |= topup.getLabel().equals(String.valueOf(Integer.parseInt(item.getIdpinjaman())));
            }
            // Runs while the listener is cleared, so restoring a recycled row's state does not
            // call handleTopupCheck and count the loan twice.
            holder.checkBox.setChecked(ticked);
            holder.checkBox.setTag(holder);

            // Set only after the state is restored, so only user taps reach handleTopupCheck.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> handleTopupCheck(item,holder,buttonView,isChecked));

        }

        /**
         * A tick and an untick both move sisaPlafon by the loan's jasa plus angsuran, in opposite
         * directions, then add or remove the loan's topup entry.
         */
        public void handleTopupCheck(PinjamanItem item, TopupViewHolder holder, CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {

                // For a flat loan the amount is the installments left after the next one, e.g.
                // tenor 12, tenorbayar 4 and angsuran 500000 give (12 - 4 - 1) * 500000 = 3500000;
                // other patterns use the loan's nominaljasa.
                int sisanya = item.getPola().equals("flat") ? (Integer.parseInt(item.getTenor()) - Integer.parseInt(item.getTenorbayar()) - 1) * Integer.parseInt(item.getAngsuran()) : Integer.parseInt(item.getNominaljasa());
                int jasa = Integer.parseInt(item.getJasa());
                int angsuran = Integer.parseInt(item.getAngsuran());
                updateSisaPlafon(jasa, angsuran, sisaPlafonText, true, pesanPlafonText);
                applyTopup(sisanya, Integer.parseInt(item.getJasa()), Integer.parseInt(item.getIdpinjaman()), pokokText, plafonText, totalText, 1, this.plafon, holder.checkBox);
            } else {

                int jasa = Integer.parseInt(item.getJasa());
                int angsuran = Integer.parseInt(item.getAngsuran());
                updateSisaPlafon(jasa, angsuran, sisaPlafonText, false, pesanPlafonText);
                // Removal needs only the id, so both amounts are passed as zero.
                applyTopup(0, 0, Integer.parseInt(item.getIdpinjaman()), pokokText, plafonText, totalText, 2, this.plafon, holder.checkBox);

            }

        }

        // tipe 1 adds the loan to the topup list, any other value removes it
        public final void applyTopup(int sisa, int jasa, int idpinjaman, MaterialTextView pokokText, MaterialTextView plafonText, MaterialTextView totalText, int tipe, int plafon, CheckBox checkBox) {

            if (tipe == 1) {
                // The loan id goes in as a plain integer string, the form onBindViewHolder matches
                // when restoring ticks.
                topupList.add(new CountedLabel(String.valueOf(idpinjaman), sisa, jasa));

            } else {
                // Removes only the first entry with this id and does nothing when none matches.
                for (int m = 0; m < topupList.size(); m++) {
                    if (topupList.get(m).getLabel().equals(String.valueOf(idpinjaman))) {
                        topupList.remove(m);
                        break;
                    }
                }
            }

            // Totals are rebuilt from the whole list on every call, so the order of ticks and
            // unticks does not change the result.
            int jumlahtopup = 0, jumlahsisa = 0;
            for (CountedLabel item : topupList) {
                jumlahtopup += item.getCount();
                jumlahsisa += item.getTotal();
            }

            // E.g. plafon 9700000 with one entry holding 3500000 and 50000 leaves 6150000. A
            // result of zero or less is refused and the displayed figures stay as they were.
            int totaltopup = plafon - (jumlahtopup + jumlahsisa);
            if (totaltopup > 0) {
                pokokText.setText(DialogHelper.formatRupiah(String.valueOf(jumlahtopup)));
                plafonText.setText(DialogHelper.formatRupiah(String.valueOf(jumlahsisa)));
                totalText.setText(DialogHelper.formatRupiah(String.valueOf(totaltopup)));
            } else {
                // The dialog is not cancelable, so the tick can only be undone through "OKE".
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle("Pesan Error");
                builder.setMessage("Jumlah Pinjaman Tidak Mencukupi Melakukan Topup.");
                builder.setCancelable(false);
                DialogInterface.OnClickListener dialogClickListener = (dialogInterface, i) -> {

                    // If the row is still bound to this loan, unchecking fires its listener, which
                    // reverses the sisaPlafon change and removes the entry; the explicit removal
                    // that follows then finds no match and only refreshes the figures.
                    checkBox.setChecked(false);
                    applyTopup(0, 0, idpinjaman, pokokText, plafonText, totalText, 2, plafon, checkBox);
                };
                builder.setPositiveButton("OKE", dialogClickListener);
                builder.show();

            }

        }

        @Override
        public int getItemCount() {
            // One row per existing loan from the last reply.
            return pinjamanList.size();
        }

        /**
         * Changes the fragment's sisaPlafon field, not a copy. E.g. -200000 plus jasa 50000 and
         * angsuran 500000 gives 350000, shown green with the message hidden.
         */
        public final void updateSisaPlafon(int jasa, int angsuran, MaterialTextView sisaPlafonText, boolean isChecked,MaterialTextView pesanPlafonText) {
            if (isChecked) {
                sisaPlafon += jasa + angsuran;
            } else {
                sisaPlafon -= jasa + angsuran;
            }

            // Uses the same rule as the first display: zero or less is red with the message shown.
            if(sisaPlafon > 0) {
                pesanPlafonText.setVisibility(View.GONE);
                sisaPlafonText.setTextColor(context.getResources().getColor(R.color.hijau));
            }
            else {
                pesanPlafonText.setVisibility(View.VISIBLE);
                sisaPlafonText.setTextColor(context.getResources().getColor(R.color.merah));
            }
            sisaPlafonText.setText(DialogHelper.formatRupiah(String.valueOf(sisaPlafon)));
        }
        /**
         * Caches the row's views so binding does not look them up again.
         */
        public class TopupViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;
            public MaterialTextView saldoText;
            public MaterialTextView nominalText;
            public MaterialTextView tenorText;

            public TopupViewHolder(View itemView) {
                super(itemView);

                checkBox = itemView.findViewById(R.id.checkbox);
                saldoText = itemView.findViewById(R.id.saldopiutang);
                nominalText = itemView.findViewById(R.id.nominalpinjaman);
                tenorText = itemView.findViewById(R.id.tenor);
            }
        }
    }
}
