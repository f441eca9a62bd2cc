/*
 * Gets receipts from ConnectApi in two forms. fetchReceipt posts an empty request body and streams
 * the response into a local PDF through FileUtils. fetchReceiptMpop and postReceiptCopyReason call
 * the receipt-URI endpoint and read the whole response body into a byte array. An IOException
 * raised while reading or writing becomes an error Single instead of being thrown.
 */
package com.ralmedor.connect.data.repository;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequest;
import com.ralmedor.connect.data.storage.entities.request.ReceiptBodyRequestEmpty;
import com.ralmedor.connect.util.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import rx.Single;

public class ReceiptRepositoryImpl implements ReceiptRepository
{
	public static final String RECEIPTS_DIRECTORY_NAME = "zenrito";

	public static final String RECEIPT_FILE_EXTENSION = ".pdf";

	public static final String RECEIPT_FILE_PREFIX = "receipt_";

	public final ConnectApi api;

	public final FileUtils fileUtils;

	public ReceiptRepositoryImpl(final ConnectApi api,
								 final FileUtils fileUtils)
	{
		this.api = api;
		this.fileUtils = fileUtils;
	}

	@Override
	@NonNull
	public Single<File> fetchReceipt(final long orgScheduleId,
									 @NonNull final String orderId)
	{
		// getReceipt requires a body argument, so an empty request object fills it.
		final ReceiptBodyRequestEmpty receiptBodyRequestEmpty = new ReceiptBodyRequestEmpty();
		return api.getReceipt(orgScheduleId, orderId, receiptBodyRequestEmpty)
			.flatMap(response -> saveReceipt(orderId, response));
	}

	@NotNull
	@Override
	public Single<byte[]> fetchReceiptMpop(long orgScheduleId, @NonNull String receiptUri)
	{
		// Sends a default ReceiptBodyRequest; postReceiptCopyReason calls the same endpoint with a
		// body built by the caller.
		return api.getReceiptMpopFromReceiptUri(orgScheduleId, receiptUri, new ReceiptBodyRequest())
				.flatMap(ReceiptRepositoryImpl::readReceiptBytes);
	}

	@Override
	public Single<byte[]> postReceiptCopyReason(long venueId,
												 @NotNull String receiptUri,
												 @NotNull ReceiptBodyRequest receiptBodyRequest) {
		// venueId goes into the argument position that fetchReceiptMpop fills with orgScheduleId.
		return api.getReceiptMpopFromReceiptUri(venueId, receiptUri, receiptBodyRequest)
			.flatMap(ReceiptRepositoryImpl::readReceiptBytesCopy);
	}


	private Single<File> saveReceipt(final String id,
									 final ResponseBody body)
	{
		try
		{
			// For orderId "123" the name is receipt_123.pdf; fileUtils.createFile decides the
			// directory it lands in.
			final String fileName = RECEIPT_FILE_PREFIX + id + RECEIPT_FILE_EXTENSION;
			final File receiptFile = fileUtils.createFile(fileName);

			return Single.just(fileUtils.streamToFile(receiptFile, body.byteStream()));
		}
		catch (final IOException e)
		{
			return Single.error(e);
		}
	}

	public static Single readReceiptBytes(final ResponseBody body)
	{
		try
		{
			// bytes() reads the entire body into memory, so the whole receipt is held at once.
			return Single.just(body.bytes());
		}
		catch (final IOException e)
		{
			return Single.error(e);
		}
	}


	public static Single readReceiptBytesCopy(final ResponseBody body)
	{
		try
		{
			return Single.just(body.bytes());
		}
		catch (final IOException e)
		{
			return Single.error(e);
		}
	}
}
