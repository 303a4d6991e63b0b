/* Stand-in for uCrop, PictureSelector fork (com.yalantis.ucrop), which is not served. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;

/** Shows the picture; 完成 crops its largest centred square into the output Uri, 取消 gives up. */
public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        if (UCrop.imageEngine != null) UCrop.imageEngine.loadImage(this, input.toString(), image);
        else image.setImageURI(input);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> crop(input));
        layout.addView(done);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
    }

    private void crop(Uri input) {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // This stub always takes the largest centred square, at most 1080 pixels a side, with
            // no user input. uCrop's screen lets the user move, scale and rotate the crop frame.
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            int target = Math.min(side, MAX_SIDE);
            Bitmap result = Bitmap.createScaledBitmap(square, target, target, true);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .putExtra("com.yalantis.ucrop.ImageWidth", result.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", result.getHeight()));
        } catch (Exception e) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
