/*
 * Gathers Luban's per-file answers for one list of picked media and returns the list to the picker
 * once. A success writes the compressed path into the media whose path it matches. Successes and
 * errors are both counted, and the listener is called when the count equals the list size, so a
 * file that failed keeps no compressed path.
 */
package com.hr.cloud.fragment

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Luban's answer for one compression run: each compressed file is written into the media it came
 * from; once every file has answered (or one failed) the list goes back to the picker.
 */
class CompressCallback(
    private val list: ArrayList<LocalMedia>,
    private val listener: OnCallbackListener<ArrayList<LocalMedia>>
) : OnNewCompressListener {
    /**
     * E.g. with three files the listener fires on the third answer, whatever that answer was.
     */
    private var answered = 0

    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        // The source is compared both with the media's path and with that path as a file URI
        // string.
        list.firstOrNull { it.availablePath == source || android.net.Uri.fromFile(File(it.availablePath)).toString() == source }
            ?.let { media ->
                if (compressFile != null) {
                    media.compressPath = compressFile.absolutePath
                    media.isCompressed = true
                }
            }
        if (++answered == list.size) {
            listener.onCall(list)
        }
    }

    override fun onError(source: String?, e: Throwable?) {
        if (++answered == list.size) {
            listener.onCall(list)
        }
    }
}
