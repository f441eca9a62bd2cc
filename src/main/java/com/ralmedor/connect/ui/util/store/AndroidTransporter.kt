/*
 * Bridges a WebView page to the Transporter base. Page script passes JSON strings to onMessage,
 * which parses them into Message subtypes and hands them to _onMessage. Outgoing messages are
 * serialized with Gson and posted to the page's window through evaluated script. _listen must run
 * before the page can call in.
 */
package com.ralmedor.connect.ui.util.store

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.ralmedor.connect.util.Serializers
import org.json.JSONObject

class AndroidTransporter(
    private val webView: WebView,
    private val mainActivity: Activity,
    delegate: TransporterDelegate,
) : Transporter(delegate) {
    @JavascriptInterface
    fun onMessage(msg: String) {
        Log.i("Store", "Received message from WebView: $msg")
        // Any failure, from malformed JSON to an exception inside _onMessage, is logged and
        // swallowed here, so it never propagates back across the JavaScript bridge.
        try {
            val message = deserializeMessage(msg)
            this@AndroidTransporter._onMessage(message)
        } catch (e: Throwable) {
            Log.e("Store", "Error when receiving message from WebView", e)
        }
    }

    private fun deserializeMessage(stringMessage: String): Message {
        val json = JSONObject(stringMessage)
        // The "type" key picks the subtype, so {"type":"response","reqId":"7","data":1} yields
        // Response("7", 1). A missing required key makes get or getString throw.
        return when (val type = json.get("type")) {
            "event" -> {
                val name = json.getString("name")
                val data = json.get("data")
                Message.Event(name, data)
            }

            "request" -> {
                val reqId = json.getString("reqId")
                val name = json.getString("name")
                val data = json.get("data")
                Message.Request(reqId, name, data)
            }

            "response" -> {
                val reqId = json.getString("reqId")
                val data = json.get("data")
                Message.Response(reqId, data)
            }

            "error" -> {
                val reqId = json.getString("reqId")
                val data = json.get("data")
                Message.Error(reqId, data)
            }

            else -> throw Exception("Unknown type $type")
        }
    }

    override fun _listen() {
        // Exposes this object to page script as window.AndroidTWConnect; only its
        // @JavascriptInterface method, onMessage, is callable from there.
        webView.addJavascriptInterface(this, "AndroidTWConnect");
    }

    override fun _send(data: Message) {
        // Posts the serialized message into the page's window message channel.
        val json = "window.postMessage({type: 'AndroidTWConnect',data: ${Serializers.gson.toJson(data)}}, '*');"
        // WebView methods must run on the UI thread, while _send may be called from another
        // thread.
        mainActivity.runOnUiThread {
            webView.evaluateJavascript(
                json
            ) { }
        }
    }
}
