/* Stand-in for uCrop, PictureSelector fork (com.yalantis.ucrop), which is not served. */
package com.yalantis.ucrop;

import android.content.Context;
import android.widget.ImageView;

/** How the crop screen shows the picture (the app loads it with its own image loader). */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
