package app.ui;

import c.h.c.h.a_2;
import c.h.c.h.b_2;
import c.h.c.h.r;

import com.koperasi.pemu.MainActivity;

public class ListLoadCallback implements r {
    public final MainActivity activity;

    public ListLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 snapshot) {
        activity.bannerUrls.clear();

        for (a_2 value : snapshot.c()) {
            var value2 = c.h.c.h.v.z0.o.a_2.b(value.a.c_4.getValue(), String.class);
            activity.bannerUrls.add(value2);
        }

        activity.bannerAdapter.a.b();
    }

    @Override
    public void a(b_2 error) {
        // Errors are ignored.
    }
}
