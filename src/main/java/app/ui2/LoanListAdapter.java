/*
 * Binds LoanItem objects to item_pinjaman card rows. Money fields are formatted through
 * DialogHelper.formatRupiah and the transaction date through a DialogHelper instance. The list
 * passed in is kept by reference, so the owning fragment's changes appear only after a notify
 * call. Cards are made clickable with a shared listener that does nothing.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.model.LoanItem;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("CanBeFinal")
public class LoanListAdapter extends RecyclerView.Adapter {
    public ArrayList<LoanItem> items;
    public Context context;
    /**
     * Set by the constructor; the saldoFlag check that follows in onBindViewHolder sets the saldo
     * row's visibility after this flag does.
     */
    public boolean showSaldo = false;

    public DialogHelper formatter;

    public LoanListAdapter(ArrayList<LoanItem> items, Context context, Activity activity, boolean showSaldo) {
        this.items = items;
        this.context = context;
        this.showSaldo = showSaldo;
        formatter = new DialogHelper(context,activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null root, so layout_ attributes on the row's root element are dropped.
        View v = View.inflate(context, R.layout.item_pinjaman,null);
        return new LoanViewHolder(v);
    }

    @SuppressLint({"SetTextI18n","SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LoanViewHolder viewHolder = (LoanViewHolder) holder;
        LoanItem item = items.get(position);
        viewHolder.kdTransText.setText(item.kdTrans);
        viewHolder.angsuranText.setText(DialogHelper.formatRupiah(item.angsuran));
        viewHolder.nominalText.setText(DialogHelper.formatRupiah(item.nominalPinjaman));
        viewHolder.jenisText.setText(item.jenisPinjaman);
        viewHolder.ketText.setText(item.keterangan);
        viewHolder.ketStatusText.setText(item.ketStatus);
        viewHolder.tenorText.setText(item.infoTenor);

        // This pair of branches sets visibility, and the saldoFlag pair right after sets it again.
        // An item with saldoFlag "1" therefore shows the row, and any other value hides it,
        // whatever showSaldo is.
        if (showSaldo) {
            viewHolder.saldoLayout.setVisibility(View.VISIBLE);
            viewHolder.saldoText.setText(DialogHelper.formatRupiah(item.saldoPokok));
        } else {
            viewHolder.saldoLayout.setVisibility(View.GONE);
        }

        // A null saldoFlag throws NullPointerException during binding.
        if (item.saldoFlag.equals("1")){
            viewHolder.saldoLayout.setVisibility(View.VISIBLE);
            viewHolder.saldoText.setText(DialogHelper.formatRupiah(item.saldoPokok));
        } else {
            viewHolder.saldoLayout.setVisibility(View.GONE);
        }

        try {
            // Expects tglTrans as yyyy-MM-dd. Text that does not parse leaves tglText as the
            // holder last showed it, which on a recycled row is another item's date.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(item.tglTrans);
            viewHolder.tglText.setText(formatter.formatFullDate(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The holder is stored as the card's tag, and setting the no-op listener makes the card
        // clickable without any action on tap.
        viewHolder.cardView.setTag(viewHolder);
        viewHolder.cardView.setOnClickListener(NoOpClickListener.instance);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each row view once per holder; an ID missing from item_pinjaman leaves that field
     * null, and binding then throws.
     */
    public static class LoanViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardView cardView;
        public MaterialTextView kdTransText, nominalText, jenisText, angsuranText, tenorText, saldoText,
                tglText, ketText, ketStatusText;
        public LinearLayout saldoLayout;

        public LoanViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv);
            saldoLayout = itemView.findViewById(R.id.lsaldopokok);
            saldoText = itemView.findViewById(R.id.saldopokok);
            kdTransText = itemView.findViewById(R.id.kdtrans);
            nominalText = itemView.findViewById(R.id.nominalpinjaman);
            angsuranText = itemView.findViewById(R.id.angsuran);
            tenorText = itemView.findViewById(R.id.infotenor);
            jenisText = itemView.findViewById(R.id.jenispinjaman);
            tglText = itemView.findViewById(R.id.tgl);
            ketText = itemView.findViewById(R.id.ket);
            ketStatusText = itemView.findViewById(R.id.ketstatus);
        }
    }
}
