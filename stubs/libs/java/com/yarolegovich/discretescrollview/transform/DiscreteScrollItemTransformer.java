/*
 * Stand-in for DiscreteScrollView's item transformer (com.yarolegovich:discrete-scrollview; stubs/, README
 * "Stand-ins"): called for every visible item with its distance from the centre in items.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
