/*
 * Talks to a networked printer over TCP and UDP on remote port 9100. openPort takes the host from
 * portName and binds a TCP socket to a local port. It then repeats a UDP request carrying that
 * port until a reply names one of this machine's interface addresses, and only then connects and
 * wraps the streams. retreiveStatus polls status by UDP, and beginCheckedBlock and endCheckedBlock
 * write commands and scan the TCP input for expected reply frames. openPort must run first, since
 * the other methods use the socket, printerAddress and inputStream it sets.
 */
package unnamed;

import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Random;
import java.util.concurrent.TimeoutException;

public class NetworkPrinterPort extends PrinterPortBase {
    /**
     * The host part of portName after its first four characters; openPort sets it and
     * retreiveStatus resolves it again on each call.
     */
    public String printerAddress;

    public NetworkPrinterPort(String portSettings, String macAddress, int timeout) throws StarIOPortException {
        super(portSettings, macAddress, timeout);
    }

    /**
     * Works in two phases, each waiting at least 10 seconds. It first waits for a reply frame
     * whose fifth byte may set endCheckedBlockTimeoutMillis. It then polls until
     * StarPrinterUtils.checkResponseSequence accepts a reply, and returns the latest status read.
     * An offline status at the start or in any second-phase round aborts with StarIOPortException.
     */
    @Override // unnamed.PrinterPortBase
    public synchronized StarPrinterStatus beginCheckedBlock() throws StarIOPortException {
        // Checked before any write, so an offline printer fails without anything being sent.
        StarPrinterStatus status = retreiveStatus();
        if (status.offline) {
            throw new StarIOPortException("Failed because printer is offline.");
        }
        byte[] command = new byte[0];
        try {
            writePort(command, 0, 22);
        } catch (StarIOPortException e) {
            throw new StarIOPortException(e.getMessage());
        }
        // The wait length is max(timeoutMillis, 10000): 3000 ms becomes 10000 and 15000 stays
        // 15000. The second phase reuses the same limit.
        int rDelay = this.timeoutMillis;
        if (rDelay <= 10000) {
            rDelay = 10000;
        }
        long start = System.currentTimeMillis();
        byte[] headers = new byte[512];
        int readPosition = 0;
        try {
            int availPosition = 0;
            int availLength = 0;
            boolean isReturn = false;
            while (true) {
                // Only bytes already buffered are appended at availPosition, so this never blocks,
                // and a frame split across polls is joined before scanning.
                if (inputStream.available() > 0) {
                    int readLength = inputStream.read(headers, availPosition, 512 - availPosition);
                    availPosition += readLength;
                    availLength += readLength;
                }
                while (true) {
                    if (availLength < 7) {
                        break;
                    }
                    // Needs 7 unscanned bytes because offsets 0 to 6 are read. Offset 4 is left
                    // out of the match; it is read as respCode after the loop.
                    if (headers[readPosition] == 27 && headers[readPosition + 1] == 35 && headers[readPosition + 2] == 44 && headers[readPosition + 3] == 49 && headers[readPosition + 5] == 10 && headers[readPosition + 6] == 0) {
                        isReturn = true;
                        break;
                    }
                    // When there is no match, the window slides by one byte, and readPosition
                    // keeps the earliest unmatched byte for the next poll.
                    readPosition++;
                    availLength--;
                }
                if (isReturn) {
                    break;
                }
                long elapsed = System.currentTimeMillis() - start;
                long timeout = rDelay;
                // Measured from start, so time spent sleeping and reading counts toward the limit.
                // The TimeoutException is rewrapped below as StarIOPortException with the same
                // message.
                if (elapsed > timeout) {
                    throw new TimeoutException("There was no response of the device within the timeout period.");
                }
                try {
                    // An interrupt is swallowed and polling continues until a match or the
                    // deadline.
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                }
            }
        } catch (IOException e) {
            throw new StarIOPortException(e.getMessage());
        } catch (TimeoutException e) {
            throw new StarIOPortException(e.getMessage());
        }
        byte[] respCode = new byte[1];
        int readPositionWithOffset = readPosition + 4;
        respCode[0] = headers[readPositionWithOffset];
        // A nonzero result replaces endCheckedBlockTimeoutMillis for endCheckedBlock; zero keeps
        // the value already set.
        int adjustedTimeout = StarPrinterUtils.adjustCodeByRange(respCode, this.timeoutMillis);
        if (adjustedTimeout != 0) {
            endCheckedBlockTimeoutMillis = adjustedTimeout;
        }
        command = new byte[0];
        writePort(command, 0, 22);
        byte[] buffer = new byte[512];
        byte[] protocolBytes = new byte[0];
        // The second phase has its own clock, so the two phases together may wait about twice
        // rDelay.
        long printEndStart = System.currentTimeMillis();
        do {
            int readBytesNum = readBytes(buffer, 0, 512);
            if (readBytesNum >= 8) {
                if (StarPrinterUtils.checkResponseSequence(buffer) == 0) {
                    writePort(new byte[0], 0, 6);
                    return status;
                }
                writePort(protocolBytes, 0, 6);
            }
            // Status is refreshed every round; a reply shorter than 8 bytes or rejected by
            // checkResponseSequence simply waits for the next round.
            status = retreiveStatus();
            if (status.offline) {
                throw new StarIOPortException("Failed because printer is offline before Print End counter is zero.");
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (System.currentTimeMillis() - printEndStart <= rDelay);
        throw new StarIOPortException("There was no response of the printer within the timeout period.");
    }

    /**
     * After one write, polls readBytes every 200 ms, skipping masked status frames and sliding
     * past other bytes until it finds the completion frame. Its wait is
     * max(endCheckedBlockTimeoutMillis, 10000), so a value set by beginCheckedBlock stretches it.
     * Unlike the other port methods it is not synchronized; each retreiveStatus and readBytes call
     * takes the lock on its own.
     */
    @Override // unnamed.PrinterPortBase
    public StarPrinterStatus endCheckedBlock() throws StarIOPortException {
        writePort(new byte[0], 0, 18);
        byte[] buffer = new byte[512];
        byte[] rollbackCommandData = {};
        int loopDelay = this.endCheckedBlockTimeoutMillis;
        if (loopDelay <= 10000) {
            loopDelay = 10000;
        }
        long start = System.currentTimeMillis();
        do {
            StarPrinterStatus status = retreiveStatus();
            if (status.offline) {
                throw new StarIOPortException("Failed because printer is offline before Print End counter is updated.");
            }
            // readBytes returns only bytes already available, possibly 0, so each round scans a
            // fresh snapshot from offset 0.
            int readLength = readBytes(buffer, 0, 512);
            int readPosition = 0;
            // Eight bytes are required so that both frame checks can read offsets 0 to 7 of the
            // bytes just read.
            while (readLength >= 8) {
                byte first = buffer[readPosition];
                if ((first & 145) == 1 && (buffer[readPosition + 1] & 145) == 128 && (buffer[readPosition + 2] & 145) == 0 && (buffer[readPosition + 3] & 145) == 0 && (buffer[readPosition + 4] & 145) == 0 && (buffer[readPosition + 5] & 145) == 0 && (buffer[readPosition + 6] & 145) == 0) {
                    // skip a status frame; its length is encoded in the first byte
                    int skipLength = ((first & 32) >> 2) + ((first & 14) >> 1);
                    // Example: a first byte of 35 passes the mask check (35 & 145 = 1) and gives
                    // skipLength (32 >> 2) + (2 >> 1) = 8 + 1 = 9, so the scan jumps nine bytes.
                    readPosition += skipLength;
                    readLength -= skipLength;
                    continue;
                }
                // Offset 6 is not compared here; once the rest matches, it is the deciding byte.
                if (first != 27 || buffer[readPosition + 1] != 29 || buffer[readPosition + 2] != 3 || buffer[readPosition + 3] != 0 || buffer[readPosition + 4] != 0 || buffer[readPosition + 5] != 0 || buffer[readPosition + 7] != 0) {
                    readPosition++;
                    readLength--;
                    continue;
                }
                readPosition += 6;
                // readPosition now points at offset 6 of the frame. A value of 1 completes the
                // block; anything else sends the rollback write and starts a new round after the
                // sleep.
                if (buffer[readPosition] == 1) {
                    return status;
                }
                writePort(rollbackCommandData, 0, 6);
                break;
            }
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (System.currentTimeMillis() - start <= loopDelay);
        throw new StarIOPortException("There was no response of the printer within the timeout period.");
    }

    /**
     * Opens the TCP connection only after a UDP reply carries one of this machine's own addresses.
     * If no such reply arrives within timeoutMillis, it fails with "Device is busy.".
     */
    @Override // unnamed.PrinterPortBase
    public synchronized void openPort() throws StarIOPortException {
        InetSocketAddress remoteAddress;
        try {
            // A portName shorter than four characters throws IndexOutOfBoundsException, which is
            // rewrapped as StarIOPortException.
            this.printerAddress = this.portName.substring(4);
        } catch (IndexOutOfBoundsException e) {
            throw new StarIOPortException(e.getMessage());
        }
        try {
            remoteAddress = new InetSocketAddress(this.printerAddress, 9100);
            this.socket = new Socket();
            this.socket.setSoTimeout(this.timeoutMillis);
            this.socket.setKeepAlive(this.keepAlive);
            this.socket.setTcpNoDelay(this.tcpNoDelay);
            this.socket.setReuseAddress(true);
            // Binding to null picks a free local port before connecting, so that port's number can
            // be put into the UDP request below.
            this.socket.bind(null);
        } catch (IOException e) {
            throw new StarIOPortException(e.getMessage());
        }
        byte[] rData = new byte[512];
        // The local TCP port is sent as two bytes, high then low. For port 40000: 40000 / 256 =
        // 156 and 40000 % 256 = 64, and the byte cast stores 156 as -100 with the same bits.
        byte[] sData = {0, 0, 48, 0, 35, -116, 0, 5, 49, (byte) (this.socket.getLocalPort() / 256), (byte) (this.socket.getLocalPort() % 256), 0, 10};
        boolean useSameNetworkNumber = false;
        long endTime = System.currentTimeMillis() + this.timeoutMillis;
        InetAddress ipAddress;
        try {
            ipAddress = InetAddress.getByName(this.printerAddress);
        } catch (UnknownHostException e) {
            throw new StarIOPortException(e.getMessage());
        }
        DatagramPacket sendPacket = new DatagramPacket(sData, sData.length, ipAddress, 9100);
        do {
            DatagramSocket udpSocket = null;
            try {
                // Every attempt makes a fresh socket bound to local port 9100 and closes it in
                // finally. The 100 ms receive timeout keeps each attempt short.
                udpSocket = new DatagramSocket(9100);
                udpSocket.setSoTimeout(100);
                udpSocket.send(sendPacket);
            } catch (IOException exception) {
                if (udpSocket != null) {
                    udpSocket.close();
                }
                throw new StarIOPortException(exception.getMessage());
            }
            DatagramPacket recvPacket = new DatagramPacket(rData, rData.length);
            try {
                udpSocket.receive(recvPacket);
                byte[] recvData = recvPacket.getData();
                if (recvData.length >= 23) {
                    // Bytes 8 to 11 of the reply are compared as a 4-byte address with every
                    // address of every local interface. A 16-byte IPv6 address never equals it.
                    byte[] hostNumber = new byte[4];
                    hostNumber[0] = recvData[8];
                    hostNumber[1] = recvData[9];
                    hostNumber[2] = recvData[10];
                    hostNumber[3] = recvData[11];
                    Enumeration<NetworkInterface> interfaceEnum = NetworkInterface.getNetworkInterfaces();
                    while (interfaceEnum.hasMoreElements()) {
                        NetworkInterface networkInterface = interfaceEnum.nextElement();
                        Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
                        while (enumIpAddress.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddress.nextElement();
                            if (Arrays.equals(hostNumber, inetAddress.getAddress())) {
                                useSameNetworkNumber = true;
                                break;
                            }
                        }
                        if (useSameNetworkNumber) {
                            break;
                        }
                    }
                }
            } catch (SocketTimeoutException e) {
            } catch (IOException e) {
                throw new StarIOPortException(e.getMessage());
            } finally {
                udpSocket.close();
            }
            if (useSameNetworkNumber) {
                break;
            }
            // A receive timeout or a reply without a matching address is retried after a random
            // pause of 300 to 599 ms, since nextInt(300) yields 0 to 299.
            Random rnd = new Random();
            try {
                Thread.sleep(rnd.nextInt(300) + 300);
            } catch (InterruptedException e) {
            }
        } while (endTime > System.currentTimeMillis());
        if (!useSameNetworkNumber) {
            throw new StarIOPortException("Device is busy.");
        }
        try {
            // Connect failures get fixed messages. The inputStream set here is what readBytes and
            // beginCheckedBlock read.
            this.socket.connect(remoteAddress, this.timeoutMillis);
            outputStream = new DataOutputStream(this.socket.getOutputStream());
            inputStream = new DataInputStream(this.socket.getInputStream());
        } catch (UnknownHostException e) {
            throw new StarIOPortException("Cannot connect to printer.");
        } catch (IOException exception) {
            throw new StarIOPortException("Printer might be power off.");
        }
        this.connectionInfo = "";
    }

    /**
     * Copies up to count bytes that are already available without waiting for more; with count 512
     * and 20 bytes buffered, it returns 20. It returns 0 when offset + count exceeds the buffer
     * length, when reconnecting fails, or on an IOException, and in that last case bytes already
     * read are not counted.
     */
    public final synchronized int readBytes(byte[] buffer, int offset, int count) {
        if (buffer.length < offset + count) {
            return 0;
        }
        // If the socket is not connected, openPort is tried first, and its failure yields 0.
        if (!this.socket.isConnected()) {
            try {
                openPort();
            } catch (StarIOPortException e) {
                return 0;
            }
        }
        int total = 0;
        while (true) {
            try {
                if (count - total > 0) {
                    if (inputStream.available() == 0) {
                        return total;
                    }
                    int length = inputStream.read(buffer, total, count - total);
                    total += length;
                } else {
                    return total;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }

    /**
     * Retries the UDP request with random pauses until timeoutMillis runs out. It returns a parsed
     * status that is also stored as lastStatus.
     */
    @Override // unnamed.PrinterPortBase
    public synchronized StarPrinterStatus retreiveStatus() throws StarIOPortException {
        StarPrinterStatus status = new StarPrinterStatus();
        // openPort also sets printerAddress, which the lookup below needs.
        if (!this.socket.isConnected()) {
            openPort();
        }
        byte[] rData = new byte[512];
        byte[] sData = new byte[0];
        byte[] statusReqCmd = {};
        byte[] frameID = new byte[7];
        long endTime = System.currentTimeMillis() + this.timeoutMillis;
        InetAddress ipAddress;
        try {
            ipAddress = InetAddress.getByName(this.printerAddress);
        } catch (UnknownHostException e) {
            throw new StarIOPortException(e.getMessage());
        }
        DatagramPacket sendPacket = new DatagramPacket(sData, 13, ipAddress, 9100);
        do {
            DatagramSocket udpSocket = null;
            try {
                udpSocket = new DatagramSocket(9100);
                udpSocket.setSoTimeout(100);
                udpSocket.send(sendPacket);
            } catch (IOException exception) {
                if (udpSocket != null) {
                    udpSocket.close();
                }
                throw new StarIOPortException(exception.getMessage());
            }
            DatagramPacket recvPacket = new DatagramPacket(rData, rData.length);
            try {
                udpSocket.receive(recvPacket);
                byte[] recvData = recvPacket.getData();
                int fixedHeaderSize = 7;
                int remainLength = recvData.length;
                int posAvailable = 0;
                while (true) {
                    // Stops scanning once fewer than 23 bytes remain, that is 16 plus the 7-byte
                    // header, because the 9 status bytes end at offset 14 + 9 = 23 from the frame
                    // start.
                    if (remainLength < 16 + fixedHeaderSize) {
                        break;
                    }
                    System.arraycopy(recvData, posAvailable, frameID, 0, fixedHeaderSize);
                    if (!Arrays.equals(frameID, statusReqCmd)) {
                        posAvailable++;
                        remainLength--;
                    } else {
                        int offsetStatus = posAvailable + 14;
                        System.arraycopy(recvData, offsetStatus, status.raw, 0, 9);
                        status.rawLength = 9;
                        StarPrinterUtils.parseFullStatus(status);
                        // The clone is stored in lastStatus and also returned to the caller as the
                        // same object, so changes the caller makes also show in lastStatus.
                        StarPrinterStatus result = this.lastStatus = (StarPrinterStatus) status.clone();
                        return result;
                    }
                }
            } catch (SocketTimeoutException e) {
            } catch (IOException e) {
                throw new StarIOPortException(e.getMessage());
            } finally {
                udpSocket.close();
            }
            Random rnd = new Random();
            try {
                Thread.sleep(rnd.nextInt(300) + 300);
            } catch (InterruptedException e) {
            }
        } while (endTime > System.currentTimeMillis());
        throw new StarIOPortException("Couldn't get printer status because device is busy.");
    }
}
