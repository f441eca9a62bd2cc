/*
 * Listens for USB detach broadcasts and notifies the StarIoExtManager it wraps when the detached
 * device matches the manager's USB port name. onReceive filters by port prefix, intent action and
 * vendor ID. It then matches the device by serial number or by bus-device address. Every match
 * ends in onPrinterDetached.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;

import com.starmicronics.starioextension.StarIoExtManager;

public class UsbDetachReceiver extends BroadcastReceiver {
    public final StarIoExtManager manager;

    public UsbDetachReceiver(StarIoExtManager starIoExtManager) {
        this.manager = starIoExtManager;
    }

    public final void onPrinterDetached() {
        // Nothing happens unless G returns true for this manager.
        if (StarIoExtManager.G(this.manager)) {
            StarIoExtManager.n(this.manager, false, StarIoExtManager.H(this.manager));
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The port name is lowercased first, so both USB: and usb: pass; a port without this
        // prefix ignores every detach.
        if (!StarIoExtManager.F(this.manager).toLowerCase().startsWith("usb:")) {
            return;
        }
        if (!"android.hardware.usb.action.USB_DEVICE_DETACHED".equals(intent.getAction())) {
            return;
        }
        UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
        // Detaches from devices of any other vendor are ignored.
        if (usbDevice.getVendorId() != 1305) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The port name identifies the printer either by serial number ("usb:sn:...")
        // or by bus and device number ("usb:bus-device").
        if (StarIoExtManager.F(this.manager).toLowerCase().startsWith("usb:sn:")) {
            // Drops the seven-character usb:sn: prefix and compares the rest with the device
            // serial, case-sensitively.
            if (StarIoExtManager.F(this.manager).substring(7).equals(usbDevice.getSerialNumber())) {
                onPrinterDetached();
            }
            return;
        }
        if (sdkInt >= 24 && StarIoExtManager.F(this.manager).toLowerCase().matches("^usb:.+\\-.+")) {
            // For a port such as usb:1-5, the text compared is 1-5.
            if (StarIoExtManager.F(this.manager).substring(4).equals(UsbDeviceNames.toBusAddress(usbDevice.getDeviceName()))) {
                onPrinterDetached();
            }
            return;
        }
        if (sdkInt < 24 && (StarIoExtManager.F(this.manager).toLowerCase().startsWith("usb:sn:") || StarIoExtManager.F(this.manager).toLowerCase().matches("^usb:.+\\-.+"))) {
            if (StarIoExtManager.I(this.manager) == null) {
                return;
            }
            String busNumber = StarIoExtManager.I(this.manager).b("busnum");
            String deviceNumber = StarIoExtManager.I(this.manager).b("devnum");
            // Leading zeros are stripped, so 003 and 012 give 3-12; an all-zero value becomes
            // empty.
            String trimmedBusNumber = busNumber.replaceFirst("^0+", "");
            String trimmedDeviceNumber = deviceNumber.replaceFirst("^0+", "");
            String busAddress = "";
            if (trimmedBusNumber != null && trimmedDeviceNumber != null) {
                busAddress = trimmedBusNumber + "-" + trimmedDeviceNumber;
            }
            if (busAddress.equals(UsbDeviceNames.toBusAddress(usbDevice.getDeviceName()))) {
                onPrinterDetached();
            }
            return;
        }
        // Reached by usb: ports in neither form, so any detach from this vendor counts as a match.
        onPrinterDetached();
    }
}
