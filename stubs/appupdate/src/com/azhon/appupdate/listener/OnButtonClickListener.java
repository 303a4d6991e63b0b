/* Stand-in for AppUpdate 3.x (com.azhon.appupdate), which is not served. */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
