/*
 * Builds the tabbed home screen. onCreate inflates activity_main, starts one-time reads of the
 * banner and popup nodes from the Firebase database, and asks anggota/beranda for the member's
 * home data. The tabs appear only when that reply reaches showPages, which builds eleven fragments
 * from its parts and hands them to the pager. The floating button opens the loan application and
 * passes it the loan types that showPages last stored.
 */
package com.koperasi.pemu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dialog.DialogHelper;
import app.dialog.PopupImageHandler;
import app.layout.binding.TabbedPagerBinding;
import app.loan.simulasi.BarangFragment;
import app.loan.simulasi.BillFragment;
import app.loan.simulasi.LoanSimulationFragment;
import app.loan.simulasi.ProfileFragment;
import app.ui.ListLoadCallback;
import app.ui.adapter.BannerAdapter;
import app.ui.list.MandatorySavingsFragment;
import app.ui.list.MutationListFragment;
import app.ui.list.PrincipalSavingsFragment;
import app.ui.list.SijakaListFragment;
import app.ui.list.SisukaListFragment;
import app.ui2.LoanFragment;
import app.ui2.PendingLoanFragment;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.koperasi.pemu.transpinjaman.TransPinjaman;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    public ArrayList<String> bannerUrls = new ArrayList<>();
    public BannerAdapter bannerAdapter;
    public TabbedPagerBinding binding;
    public DialogHelper helper;
    /**
     * Starts as an empty JSON array, so pressing the button before the home data arrives opens
     * TransPinjaman with no loan types to choose from.
     */
    public String jenisPinjaman = "[]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_main, null);
        binding = new TabbedPagerBinding((CoordinatorLayout) view, view.findViewById(R.id.pager),
                view.findViewById(R.id.tabs), view.findViewById(R.id.fab), view.findViewById(R.id.toolbar));
        setContentView(view);
        helper = new DialogHelper(this, this);

        CardSliderViewPager slider = view.findViewById(R.id.banner);
        // The slider starts from the bannerUrls list, which is empty at this point.
        bannerAdapter = new BannerAdapter(bannerUrls, this);
        slider.setAdapter(bannerAdapter);
        ((CardSliderIndicator) view.findViewById(R.id.indicator)).setViewPager(slider);
        // addListenerForSingleValueEvent reads each node once; later database changes are not
        // delivered.
        helper.dbRef.child("banner").addListenerForSingleValueEvent(new ListLoadCallback(this));
        helper.dbRef.child("popup").addListenerForSingleValueEvent(new PopupImageHandler(helper));

        binding.fab.setOnClickListener(v -> startActivity(new Intent(this, TransPinjaman.class).putExtra("jenis", jenisPinjaman)));
        helper.submitMessage("anggota/beranda", new HashMap<>(), (key, response) -> showPages(response.getJSONObject("data")));
    }

    public void showPages(JSONObject data) throws JSONException {
        // Kept as a string because it travels to TransPinjaman as an Intent extra, which parses it
        // back into a JSONArray.
        jenisPinjaman = data.getJSONArray("jenispinjaman").toString();
        // The order here must match R.array.judul_tab, because getPageTitle reads titles by the
        // same position. Any missing key makes getJSONArray or getString throw JSONException
        // before the adapter is set, so no tabs appear.
        Fragment[] pages = {
                new LoanSimulationFragment(data.getJSONArray("jenispinjaman"), data.getString("gaji")),
                new BarangFragment(data.getJSONArray("kategori"), data.getJSONArray("barang"), data.getString("linkbarang")),
                new BillFragment(data.getJSONObject("tagihan")),
                new ProfileFragment(),
                new MandatorySavingsFragment(data.getJSONArray("simpananwajib")),
                new PrincipalSavingsFragment(data.getJSONArray("simpananpokok")),
                new SijakaListFragment(data.getJSONArray("sijaka")),
                new SisukaListFragment(data.getJSONArray("sisuka")),
                new MutationListFragment(data.getJSONArray("mutasi")),
                new LoanFragment(data.getJSONArray("pinjaman")),
                new PendingLoanFragment(data.getJSONArray("pengajuan"))
        };
        String[] titles = getResources().getStringArray(R.array.judul_tab);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state. getItem returns the pre-built instances, so each page is created once per call of
        // showPages.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter, so the tabs are built from the adapter's titles.
        binding.tabs.setupWithViewPager(binding.pager);
    }
}
