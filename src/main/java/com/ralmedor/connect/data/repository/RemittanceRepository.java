/*
 * Returns a remittance PDF as a File. fetchRemittance first looks for an existing copy under the
 * external storage directory and emits it if found. Otherwise it downloads the document from
 * ConnectApi and writes the body out through FileUtils. An IOException during the write becomes an
 * error Observable.
 */
package com.ralmedor.connect.data.repository;

import android.os.Environment;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.util.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Observable;

public class RemittanceRepository
{
	public static final String REMITTANCE_DIRECTORY_NAME = "zenrito";

	public static final String FILE_EXTENSION = ".pdf";

	public static final String REMITTANCE_FILE_PREFIX = "remittance_document_";

	public final ConnectApi api;

	public final FileUtils fileUtils;

	public RemittanceRepository(final ConnectApi api, final FileUtils fileUtils)
	{
		this.api = api;
		this.fileUtils = fileUtils;
	}

	public Observable<File> fetchRemittance(final long orgScheduleId, final long remittanceId)
	{
		// For remittanceId 42 the path is the external storage directory followed by
		// zenrito/remittance_document_42.pdf.
		final String remittancePath = Environment.getExternalStorageDirectory() + File.separator + REMITTANCE_DIRECTORY_NAME + File.separator + REMITTANCE_FILE_PREFIX + remittanceId + FILE_EXTENSION;
		final File remittanceFile = new File(remittancePath);
		// The existence check runs when fetchRemittance is called, not on subscription, so an
		// Observable already returned does not see a file written afterwards.
		if (remittanceFile.exists())
		{
			return Observable.just(remittanceFile);
		}
		else
		{
			return requestRemittance(orgScheduleId, remittanceId).flatMap(responseBody -> saveRemittance(remittanceId, responseBody));
		}

	}

	public final Observable<ResponseBody> requestRemittance(final long orgScheduleId, final long remittanceId)
	{
		return api.getRemittance(orgScheduleId, remittanceId);
	}

	private Observable<File>saveRemittance(final long remittanceId, final ResponseBody body)
	{
		try
		{
			final String fileName = REMITTANCE_FILE_PREFIX + remittanceId + FILE_EXTENSION;
			final String externalStoragePath = Environment.getExternalStorageDirectory() + File.separator;
			final String remittancePath = externalStoragePath + REMITTANCE_DIRECTORY_NAME + File.separator + fileName;
			// The file is created from the bare file name through fileUtils.createFile, and its
			// location decides whether later calls find it at the path checked in fetchRemittance.
			final File remittanceFile = fileUtils.createFile(fileName);

			return Observable.just(fileUtils.streamToFile(remittanceFile, body.byteStream()));
		}
		catch (final IOException e)
		{
			return Observable.error(e);
		}
	}
}
