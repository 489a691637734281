/*
 * Shows a list of ItemDetail entries in a RecyclerView, one item_infoksp row each, formatting the
 * amount and date text through DialogHelper. The list is kept by reference and read by position on
 * each bind.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.model.ItemDetail;

import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.R;

import java.util.ArrayList;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
    public Context context;
    public ArrayList<ItemDetail> items;
    public DialogHelper formatter;

    public InfoAdapter(Context context, Activity activity, ArrayList<ItemDetail> items) {
        this.context = context;
        this.items = items;
        this.formatter = new DialogHelper(context, activity);
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout_ attributes are dropped and the
        // layout manager's default params apply.
        var view = View.inflate(context, R.layout.item_infoksp, null);
        return new InfoViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        var item = items.get(position);
        // Model fields map to differently named views: type to title, id to description, code plus
        // formatted note to amount, and name to date.
        holder.titleView.setText(item.type);
        holder.descView.setText(item.id);
        // Built by concatenation, code then " - " then the formatted note, which is why the
        // SetTextI18n lint warning is suppressed.
        holder.amountView.setText(item.code + " - " + DialogHelper.formatRupiah(item.note));
        holder.dateView.setText(formatter.formatDateShortLocal(item.name));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {
        public MaterialTextView titleView;
        public MaterialTextView descView;
        public MaterialTextView amountView;
        public MaterialTextView dateView;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);

            // View ids are looked up once per holder, so each bind only sets text.
            titleView = itemView.findViewById(R.id.nomutasi);
            descView = itemView.findViewById(R.id.keterangan);
            amountView = itemView.findViewById(R.id.nominal);
            dateView = itemView.findViewById(R.id.tgl);
        }
    }
}
