/*
 * Collects a load, a factor of safety and a tensile strength from three text fields and, on a
 * button press, sends them as strings to the solutions screen. solve() parses all three only to
 * check them; the Bundle carries the raw text, which solutions parses again.
 */
package com.obvebex.knucklejoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Details extends AppCompatActivity {
    private Button button;
    EditText p, fos, tensile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        button = (Button) findViewById(R.id.sol);
        p = (EditText) findViewById(R.id.force);
        fos = (EditText) findViewById(R.id.fos);
        tensile = (EditText) findViewById(R.id.tensilestress);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solve();
            }
        });

    }


    public void solve() {
        Intent i = new Intent(this, solutions.class);
        String p_str = p.getText().toString();
        String fos_str = fos.getText().toString();
        String tensile_str = tensile.getText().toString();


        // force and fos go in before the checks, and tensile only after them, but the Bundle
        // reaches the Intent only when every check passes.
        Bundle bundle = new Bundle();
        bundle.putString("force", p_str);
        bundle.putString("fos", fos_str);
        Double fos_check;
        try {
            // An empty or non-numeric field is refused here, as solutions could not parse it.
            Double.parseDouble(p_str);
            Double.parseDouble(tensile_str);
            fos_check = Double.parseDouble(fos_str);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter the load, FOS and tensile strength", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both bounds are strict: 2.5 and 5.9 pass, while 2 and 6 are refused.
        if (fos_check < 6 && fos_check > 2) {
            bundle.putString("tensile", tensile_str);

            i.putExtras(bundle);
            startActivity(i);
        } else {
            Toast.makeText(this, "Enter value of FOS from 3 to 5", Toast.LENGTH_SHORT).show();
        }
    }

}
