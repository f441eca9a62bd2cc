package com.ralmedor.connect.data.exception

/**
 * A 500 answer from the API, logged with the service URL and the status code.
 */
class Http500Exception(val httpService: String, val errorCode: Int) : Exception("HTTP $errorCode from $httpService")
