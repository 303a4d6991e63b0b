/* Stand-in for uCrop, PictureSelector fork (com.yalantis.ucrop), which is not served. */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Starts the crop screen ({@link UCropActivity}) for a picture; the result comes back to the
 * fragment's onActivityResult with the cropped file's Uri under "output" (MediaStore.EXTRA_OUTPUT).
 */
public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** Crops source into destination; the crop screen crops one picture, so the list of the others is not used. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        // The options are dropped here, while uCrop copies them into the crop screen's extras.
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(extras), requestCode);
    }

    /** Settings of the crop gestures; the crop screen has none (no zoom, one picture). */
    public static class Options {
        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }
    }
}
