/*
 * Reads the student's matricula from the app's private preferences and encodes it with ZXing's
 * QRCodeWriter into a bit matrix. It then paints that matrix pixel by pixel into a bitmap and
 * shows it in imgQRCode. The up arrow enabled in onCreate is handled by onSupportNavigateUp, which
 * closes the screen.
 */
package br.com.dorretor.appms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Shows the logged-in student's matricula, stored by ActivityLogin, as a QR code.
 */
public class ActivityQRCode extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        getSupportActionBar().setTitle("QR Code");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The preferences file is named by the configuracoes_settings string resource, the same
        // name AppTestBase.prefs uses to write the matricula.
        String matricula = getSharedPreferences(getString(R.string.configuracoes_settings), Context.MODE_PRIVATE).getString("matricula", "");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(matricula, BarcodeFormat.QR_CODE, 300, 300);
            // The bitmap takes its size from the returned matrix rather than from the 300
            // constants, so it always matches what encode produced.
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    // A set bit becomes black and a clear bit white; at 300 by 300 that is 90,000
                    // setPixel calls.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.imgQRCode)).setImageBitmap(bitmap);
        } catch (WriterException ex) {
            // encode() declares WriterException; the screen then shows no code.
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up event as handled once the screen is finishing.
        finish();
        return true;
    }
}
