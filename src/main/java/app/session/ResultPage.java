package app.session;

import aa.ResultSupplier;

import ba.Lambda;

import java.util.List;

import protect0.Protect;
import protect0.hidden.Hidden0;

public final class ResultPage extends Lambda implements ResultSupplier {
    /**
     * All four fields are fixed at construction. items is stored as Object even though getItems
     * returns a List.
     */
    public final int index;
    public final Object items;
    public final Object value;
    public final Object extra;

    static {
        Protect.registerNativesForClass(10, ResultPage.class);
        Hidden0.special_clinit_10_30(ResultPage.class);
    }

    public ResultPage(int index, Object items, Object value, Object extra) {
        // The zero passed to Lambda matches invoke(), which takes no arguments.
        super(0);
        this.index = index;
        this.items = items;
        this.value = value;
        this.extra = extra;
    }

    public final native List getItems();

    @Override
    public final native Object invoke();
}
