package app.slider;

import c.g.a.h.h;

public final class ViewPagerListener extends h.b_2 {
    public final f.l.a.a_2 pager;

    public ViewPagerListener(f.l.a.a_2 pager) {
        this.pager = pager;
    }

    /**
     * Only c forwards to the pager; b and a do nothing.
     */
    @Override public void c(final int position) {
        pager.a();
    }

    @Override public void b(int position, float positionOffset,
                            int positionOffsetPixels) {
    }

    @Override public void a(int state) {
    }
}
