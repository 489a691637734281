package app.dialog;

import c.h.c.h.a_2;
import c.h.c.h.b_2;

public class CompletionForwarder implements c.h.c.h.r {
    public final DialogHelper.ResultCallback callback;

    public CompletionForwarder(DialogHelper helper, DialogHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(b_2 databaseError) {
    }

    @Override
    public void b(a_2 dataSnapshot) {
        callback.onResult(dataSnapshot);
    }
}
