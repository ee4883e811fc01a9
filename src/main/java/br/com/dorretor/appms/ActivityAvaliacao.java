/*
 * Shows one Avaliacao passed as the Serializable extra "avaliacao": body measurements as text,
 * plus a bar chart of six derived values. onCreate fills the text views, then calls setChart six
 * times. Each call appends one single-bar data set to the shared field data, and only after that
 * is data handed to mChart and drawn. mChart is looked up in onCreate before any chart call uses
 * it.
 */
package br.com.dorretor.appms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import br.com.dorretor.appms.modelos.Avaliacao;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

public class ActivityAvaliacao extends AppCompatActivity {

    Avaliacao avaliacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avaliacao);
        // The up arrow is handled by onSupportNavigateUp, which finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        avaliacao = (Avaliacao) getIntent().getSerializableExtra("avaliacao");

        mChart = findViewById(R.id.chart1);

        TextView txt= findViewById(R.id.txtData);
        txt.setText(avaliacao.getData2());

        TextView txt1= findViewById(R.id.txtPeso);
        // "%.2f" rounds to two decimals, and String.format uses the default locale. For example,
        // 72.456 shows as "72.46Kg", or "72,46Kg" where the comma is the decimal separator.
        txt1.setText(String.format("%.2f",avaliacao.getPeso())+"Kg");

        TextView txt2= findViewById(R.id.txtEstatura);
        // The other measurements are appended to their unit through plain string conversion, with
        // no rounding or locale formatting.
        txt2.setText(avaliacao.getEstatura()+"cm");

        TextView txt3= findViewById(R.id.txtBracoD);
        txt3.setText(avaliacao.getBracoD()+"cm");

        TextView txt4= findViewById(R.id.txtBracoE);
        txt4.setText(avaliacao.getBracoE()+"cm");

        TextView txt5= findViewById(R.id.txtCoxaD);
        txt5.setText(avaliacao.getCoxaD()+"cm");

        TextView txt6= findViewById(R.id.txtCoxaE);
        txt6.setText(avaliacao.getCoxaE()+"cm");

        TextView txt7= findViewById(R.id.txtPanturrilhaD);
        txt7.setText(avaliacao.getPanturilhaD()+"cm");

        TextView txt8= findViewById(R.id.txtPanturrilhaE);
        txt8.setText(avaliacao.getPanturilhaE()+"cm");

        TextView txt9= findViewById(R.id.txtTorax);
        txt9.setText(avaliacao.getToraxC()+"cm");

        TextView txt10= findViewById(R.id.txtCintura);
        txt10.setText(avaliacao.getCintura()+"cm");

        TextView txt11= findViewById(R.id.txtAbdome);
        txt11.setText(avaliacao.getAbdomeC()+"cm");

        TextView txt12= findViewById(R.id.txtQuadril);
        txt12.setText(avaliacao.getQuadril()+"cm");

        if(avaliacao != null){

            getSupportActionBar().setTitle(avaliacao.getDisplayAvaliacao());

            // Arguments are label, colour selector, bar value and x position. Positions 1 to 6
            // place the six bars side by side, and the matching selector gives each bar its own
            // colour.
            setChart("Peso",1,avaliacao.getPeso(),1);
            setChart("Peso ideal",2,avaliacao.getPesoIdeal(),2);
            setChart("Massa gorda",3,avaliacao.getMassaGorda(),3);
            setChart("Massa magra",4,avaliacao.getMassaMagra(),4);
            setChart("Dens. corporal",5,avaliacao.getDensCorporal(),5);
            setChart("Gordura(%)",6,avaliacao.getPercGordura(),6);

            // Values are drawn inside the bars rather than above them.
            mChart.setDrawValueAboveBar(false);
            // The legend lists the six labels vertically at the top right, outside the plot area.
            Legend l = mChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setDrawInside(false);

            mChart.getDescription().setEnabled(false);

            // invalidate triggers the redraw, and animateY grows the bars from zero over 1500 ms.
            mChart.setData(data);
            mChart.invalidate();
            mChart.animateY(1500);
        }

    }

    BarChart mChart;
    /**
     * Created with the activity and filled by setChart, so all six sets accumulate in this one
     * object.
     */
    BarData data = new BarData();

    /**
     * Wraps one BarEntry at x with height valor in a labelled set and appends it to data. A cor of
     * 1 to 5 selects cor1 to cor5; any other value, including 6 or 0, falls to cor6.
     */
    void setChart(String item,int cor,float valor,int x) {

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();

        yVals.add(new BarEntry(x, valor));
        BarDataSet set = new BarDataSet(yVals, item);
        if(cor == 1){
            set.setColor(getResources().getColor(R.color.cor1));
        }else if(cor == 2){
            set.setColor(getResources().getColor(R.color.cor2));
        }else if(cor == 3){
            set.setColor(getResources().getColor(R.color.cor3));
        }else if(cor == 4){
            set.setColor(getResources().getColor(R.color.cor4));
        }else if(cor == 5){
            set.setColor(getResources().getColor(R.color.cor5));
        }else{
            set.setColor(getResources().getColor(R.color.cor6));
        }

        data.addDataSet(set );
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * This overload builds its own local BarData from two sets and replaces the chart's data,
     * leaving the field data untouched. Math.random()*10 lies in [0,10), and the int cast
     * truncates it, so 7.83 becomes a bar of height 7.
     */
    void setChart() {
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();

        float value = (float)(Math.random())*10;
        yVals.add(new BarEntry(1, (int)value));
        BarDataSet set = new BarDataSet(yVals, "Item 1");
        set.setColor(R.color.colorAccent);
        // Hides the number labels for this set.
        set.setDrawValues(false);

        ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();

        value = (float)(Math.random())*10;
        yVals2.add(new BarEntry(2, (int)value));
        BarDataSet set2 = new BarDataSet(yVals2, "Item 2");
        set2.setColor(R.color.cor2);
        set2.setDrawValues(false);

        mChart.setDrawValueAboveBar(false);
        mChart.getDescription().setEnabled(false);

        BarData data = new BarData(set,set2);

        mChart.setData(data);
        mChart.invalidate();
        mChart.animateY(1500);
    }

}
