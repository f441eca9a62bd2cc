/*
 * Fetches settlement reports from the API and keeps remittance documents as PDF files.
 * fetchRemittance builds a name from the venue id and the date, returns an existing file under the
 * external storage directory without a network call, and otherwise downloads the report and
 * streams its body into a file created by FileUtils.
 */
package com.ralmedor.connect.data.repository

import android.os.Environment
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.util.FileUtils
import rx.Single
import java.io.File
import java.io.IOException

class SettlementRepository(
    private val api: ConnectApi,
    private val fileUtils: FileUtils) {

    companion object {
        val SETTLEMENT_DIRECTORY_NAME = "acmesalon"
        val SETTLEMENT_FILE_PREFIX = "settlement_document_"
        val FILE_EXTENSION = ".pdf"
    }

    fun fetchSettlementReport(venueId: Long, date: String) = api.getSettlementReport(venueId, date)

    fun fetchRemittance(venueId: Long, date: String): Single<File> {
        // With venueId 12 and a date "aa-bb", the name becomes settlement_document_12_aa_bb.pdf.
        val uniqueTimeStamp = "_${date.replace("-", "_")}"
        val path = Environment.getExternalStorageDirectory().toString() +
                File.separator + SETTLEMENT_DIRECTORY_NAME + File.separator +
                SETTLEMENT_FILE_PREFIX + venueId +
                uniqueTimeStamp + FILE_EXTENSION

        val file = File(path)

        return if (file.exists()) {
            Single.just(file)
        } else {
            fetchSettlementReport(venueId, date).flatMap { body ->
                try {
                    val outputFile = fileUtils.createFile(SETTLEMENT_FILE_PREFIX +
                            venueId + uniqueTimeStamp + FILE_EXTENSION)

                    val outputDir = Environment.getExternalStorageDirectory().toString() +
                            File.separator + SETTLEMENT_DIRECTORY_NAME


                    Single.just(fileUtils.streamToFile(outputFile, body.byteStream()))
                } catch (e: IOException) {
                    // An IOException from creating or writing the file becomes an error emission
                    // instead of being thrown inside flatMap.
                    Single.error(e)
                }
            }
        }
    }

}
