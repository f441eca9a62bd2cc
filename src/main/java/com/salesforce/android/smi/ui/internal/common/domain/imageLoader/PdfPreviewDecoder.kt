package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage
import kotlinx.coroutines.runInterruptible
import java.util.logging.Logger

class PdfPreviewDecoder private constructor(
    private val source: ImageSource,
    private val context: Context
) : Decoder {

    private val logger = Logger.getLogger(PdfPreviewDecoder::class.java.name)

    /**
     * Here we're simply calling our static method to render the pdf page and returning the [DecodeResult] as necessary
     * @see [Decoder.decode]
     */
    override suspend fun decode(): DecodeResult? = runInterruptible {
        var result: DecodeResult? = null
        try {
            // Only page 0 is rendered, since this is a preview. A null render leaves result null.
            context.renderPdfPage(source.file().toFile(), 0)?.let {
                logger.info("Successfully decoded PDF to a drawable preview")

                // The true flag marks the drawable as sampled, so it may be smaller than the
                // source.
                result = DecodeResult(it, true)
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, and decode then returns null instead of
            // throwing.
            logger.warning(e.message)
        }
        return@runInterruptible result
    }

    class Factory(private val context: Context) : Decoder.Factory {

        companion object : SingletonHolder<Decoder.Factory, Context>({ context -> Factory(context) })

        /**
         * Here we override the inherited create operation to simply check for the pdf type before returning some
         * variant of decoder or not
         */
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            return when (result.mimeType) {
                // Only the PDF MIME type gets a decoder. Returning null lets Coil try other
                // registered decoders.
                FileAsset.PdfAsset.PdfMimeType.PDF.value -> PdfPreviewDecoder(result.source, context)
                else -> null
            }
        }

        /**
         * Every Factory counts as equal regardless of its context, which matches the class-based
         * hash code.
         */
        override fun equals(other: Any?): Boolean = other is Factory
        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
