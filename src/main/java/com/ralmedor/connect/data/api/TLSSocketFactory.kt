/*
 * Every createSocket overload forwards its arguments unchanged to the delegate and passes the
 * result through enableTls12; cipher suite queries go straight to the delegate. The wrapper keeps
 * no state of its own.
 */
package com.ralmedor.connect.data.api

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Hands every socket of the wrapped factory back with TLS 1.2 enabled beside the protocols it
 * already had, for platforms that leave TLS 1.2 off by default.
 */
class TLSSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(): Socket = enableTls12(delegate.createSocket())

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enableTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enableTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls12(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls12(socket: Socket): Socket {
        // A plain Socket, or an SSLSocket that does not support TLS 1.2, is returned untouched,
        // because enabling an unsupported protocol makes setEnabledProtocols throw.
        if (socket is SSLSocket && "TLSv1.2" in socket.supportedProtocols) {
            // The set union keeps the enabled protocols in their order and appends TLS 1.2 only if
            // it is absent, so TLSv1 and TLSv1.1 become TLSv1, TLSv1.1 and TLSv1.2.
            socket.enabledProtocols = (socket.enabledProtocols.toSet() + "TLSv1.2").toTypedArray()
        }
        return socket
    }
}
