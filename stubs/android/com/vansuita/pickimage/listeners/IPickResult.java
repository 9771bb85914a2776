// Stand-in for com.vansuita.pickimage (PickImage, not served by any registry here): the listener
// that receives the picked image. Java, as the callers override it with both nullable and
// non-null parameters.
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult r);
}
