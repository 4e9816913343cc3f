/*
 * Encodes a string as a square QR code of size by size pixels with ZXing, then copies its modules
 * into an ARGB bitmap, black where a module is set and white elsewhere.
 */
package app.qr.view.loader;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws codes as QR code images. */
public class LoaderFactory {
    public Bitmap createBitmap(String code, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            // The checked WriterException becomes an unchecked one that carries the code.
            throw new IllegalArgumentException("Code does not fit a QR code: " + code, e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are row-major, so with size 4 the pixel at x 1, y 2 lands at index 2·4+1
                // = 9. BitMatrix.get takes x first.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
