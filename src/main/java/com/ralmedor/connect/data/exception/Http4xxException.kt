package com.ralmedor.connect.data.exception

/**
 * A 4xx answer from the API, logged with the service URL and the status code.
 */
class Http4xxException(val httpService: String, val errorCode: Int) : Exception("HTTP $errorCode from $httpService")
