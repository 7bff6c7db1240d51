package com.obvebex.knucklejoint;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class solutions extends AppCompatActivity {
    TextView d1, d2, diamrod, d3, sigmat, t1, t2, t;
    double force, fos, sigmaat_spig, dia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solutions);

        diamrod = (TextView) findViewById(R.id.d);
        Bundle extras = getIntent().getExtras();

        String f_stri = extras.getString("force");
        String fos_stri = extras.getString("fos");
        String tensile_stri = extras.getString("tensile");
        // The force in kN is scaled by 1000, so 50 becomes 50000.
        force = (Double.parseDouble(f_stri)) * 1000;
        fos = (Double.parseDouble(fos_stri));
        // fos is a double, so this is floating-point division; for example 400 / 5 gives 80.0.
        sigmaat_spig = (Double.parseDouble(tensile_stri)) / fos;

        /*These are the Design Stresses for the Spigot End*/

        TextView sigmaat = (TextView) findViewById(R.id.sigmaat);
        sigmaat.setText(String.valueOf(sigmaat_spig));

        // Compressive and shear limits are fixed fractions of sigmaat_spig: 1.2 and 0.5 times it,
        // so 96 and 40 when it is 80.
        Double sigmaac_spig = sigmaat_spig * 1.2;
        TextView sigmaac = (TextView) findViewById(R.id.sigmaac);

        sigmaac.setText(String.valueOf(sigmaac_spig));

        Double taau_spig = sigmaat_spig * 0.5;
        TextView taau = (TextView) findViewById(R.id.taau);
        taau.setText(String.valueOf(taau_spig));

        /*These are the Design Dimensions for the Spigot End*/

        // Gives d = round(sqrt(4 force / (3.14 sigmaat_spig))). With force = 50000 and
        // sigmaat_spig = 80, that is sqrt(796.18) = 28.2, which rounds to 28.0.
        dia = Math.round(Math.sqrt(4 * force / (sigmaat_spig * 3.14)));
        diamrod.setText(String.valueOf(dia));


        d1 = (TextView) findViewById(R.id.d1);
        d1.setText(String.valueOf(dia));

        d2 = (TextView) findViewById(R.id.d2);
        // The other dimensions are multiples of d: 2d, 1.5d, 1.25d, 0.75d and 0.5d, which give 56,
        // 42, 35, 21 and 14 when d is 28.
        Double dia2 = dia * 2.0;
        d2.setText(String.valueOf(dia2));

        d3 = (TextView) findViewById(R.id.d3);
        Double dia3 = dia * 1.5;
        d3.setText(String.valueOf(dia3));

        t = (TextView) findViewById(R.id.t);
        Double t_spig = dia * 1.25;
        t.setText(String.valueOf(t_spig));

        t1 = (TextView) findViewById(R.id.t11);
        Double t1_spig = dia * 0.75;
        t1.setText(String.valueOf(t1_spig));

        t2 = (TextView) findViewById(R.id.t2);
        Double t2_spig = dia * 0.5;
        t2.setText(String.valueOf(t2_spig));

        /*Checking for the Safety of Design SPigot End for Tensile Tearing */

        sigmat = (TextView) findViewById(R.id.sigmat);
        // (2d - d) * 1.25d = 28 * 35 = 980, so the stress is 50000 / 980 = 51.02, which rounds to
        // 51.
        Double land = (dia2 - dia) * t_spig;
        Double st = force / land;
        Long sigmat_spig = Math.round(st);
        TextView dsafe1 = (TextView) findViewById(R.id.dsafe1);
        sigmat.setText(String.valueOf(sigmat_spig));
        // The rounded long is compared here, not the raw quotient.
        if (sigmat_spig < sigmaat_spig) {
            dsafe1.setText("Design is safe");
        } else {
            dsafe1.setText("Design is unsafe");
        }

        /*Checking for the Safety of Design SPigot End for Shear Tearing */
        TextView tau = (TextView) findViewById(R.id.tau);
        tau.setText(String.valueOf(sigmat_spig));

        TextView dsafe2 = (TextView) findViewById(R.id.dsafe2);
        if (sigmat_spig < taau_spig) {
            dsafe2.setText("Design is safe");
        } else {
            dsafe2.setText("Design is unsafe");
        }

        /*Checking for the Safety of Design SPigot End for Crushing in Join */
        TextView dsafe3 = (TextView) findViewById(R.id.dsafe3);
        Double sigmac = force / (dia * t_spig);
        TextView sigmac_x = (TextView) findViewById(R.id.sigmac);
        sigmac_x.setText(String.valueOf(sigmac));
        if (sigmac < sigmaac_spig) {
            dsafe3.setText("Design is safe");
        } else {
            dsafe3.setText("Design is unsafe");
        }

        /*This is just to check the Safety of the Design for the Spigot Collar */

        /* Checking for the Safety of Design SPigot Collar for Tensile Tearing */
        Double dst = force / (2 * (dia2 - dia) * t1_spig);
        // The fork has two plates of thickness t1: force / ((2d - d) * 2 * 0.75d) = 50000 / 1176 =
        // 42.52. The label shows this unrounded value, but the checks use the rounded 43.
        Long dsig = Math.round(dst);
        TextView dsigmat = (TextView) findViewById(R.id.dsigmat);
        dsigmat.setText(String.valueOf(dst));
        TextView dsafe4 = (TextView) findViewById(R.id.dsafe4);
        TextView dsafe5 = (TextView) findViewById(R.id.dsafe5);
        TextView dsafe6 = (TextView) findViewById(R.id.dsafe6);
        TextView dsafe7 = (TextView) findViewById(R.id.dsafe7);
        if (dsig < sigmaat_spig) {
            dsafe4.setText("Design is safe");
        } else {
            dsafe4.setText("Design is unsafe");
        }

        /* Checking for the Safety of Design SPigot Collar for Shear Tearing */
        TextView dtau = (TextView) findViewById(R.id.dtau);
        dtau.setText(String.valueOf(dsig));
        if (dsig < taau_spig) {
            dsafe5.setText("Design is safe");
        } else {
            dsafe5.setText("Design is unsafe");
        }

        /* Checking for the Safety of Design SPigot Collar for Crushing in Join */
        Double sigmacst = dia2 * t1_spig;
        Double dsigmacliv = force / sigmacst;
        Long dsigmac = Math.round(dsigmacliv);
        TextView dsigmac1 = (TextView) findViewById(R.id.dsigmac);
        dsigmac1.setText(String.valueOf(dsigmac));
        if (dsigmac < sigmaac_spig) {
            dsafe6.setText("Design is safe");
        } else {
            dsafe6.setText("Design is unsafe");
        }

        /* Checking for the Safety of Design Spigot End for Shear Tearing in Knuckle */
        TextView ktau = (TextView) findViewById(R.id.ktau);
        // 0.785 is about pi/4, so k2 is two circle areas of diameter d. With d = 28 that is
        // 1230.88, giving 50000 / 1230.88 = 40.6, which rounds to 41 and is unsafe against 40.
        Double k1 = 0.785;
        Double twa = dia * dia * 2;
        Double k2 = twa * k1;
        Double k3 = force / k2;
        Long tauk = Math.round(k3);
        ktau.setText(String.valueOf(tauk));
        if (tauk < taau_spig) {
            dsafe7.setText("Design is safe");
        } else {
            dsafe7.setText("Design is unsafe");
        }

    }

}
