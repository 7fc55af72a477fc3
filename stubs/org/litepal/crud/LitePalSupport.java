package org.litepal.crud;

import org.litepal.LitePal;

/** Stand-in for LitePal's model base class: save() inserts the model as a new row. */
public class LitePalSupport {
    public boolean save() {
        // An already-saved model is inserted again here; LitePal updates it.
        return LitePal.insert(this) != -1;
    }
}
