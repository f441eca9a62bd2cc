package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.salesforce.android.smi.common.internal.util.SingletonHolder

/**
 * Image loader singleton to provide for Coil compatibility and support for GIFs and PDFs
 */
object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>({ context ->
    ImageLoader.Builder(context)
        // Register the GIF and PDF decoders with the loader
        .components(
            ComponentRegistry.Builder().run {
                // We get a gif decoder depending on the current android build version
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // ImageDecoderDecoder relies on the platform ImageDecoder, which exists only
                    // from API 28 (P). Older devices fall back to GifDecoder, so GIFs still
                    // animate there.
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                // Lastly we set up pdf decoding
                add(PdfPreviewDecoder.Factory.getInstance(context))

                build()
            }
        )
        .build()
})
