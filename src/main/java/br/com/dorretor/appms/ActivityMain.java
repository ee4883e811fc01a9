/*
 * Main screen for a signed-in student, built from the static aluno and Titulo fields that
 * ActivityLogin assigns before opening it. onCreate fills the toolbar, the drawer header and the
 * student summary from memory, then starts one Firebase read of the latest informativos. That
 * read's callback either fills the list or shows an empty-state layout. The navigation drawer
 * opens the other student screens, which read the same static aluno.
 */
package br.com.dorretor.appms;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import br.com.dorretor.appms.Adapter.InformativosAdapter;
import br.com.dorretor.appms.modelos.Aluno;
import br.com.dorretor.appms.modelos.InformativoItem;
import br.com.dorretor.appms.servicos.FirebaseBLL;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityMain extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Student record shared with the other student screens; it lasts only as long as the process.
     */
    public static Aluno aluno;
    /**
     * Starts as an empty string, so the title checks below see null only if another class assigns
     * null.
     */
    public static String Titulo = "";
    ProgressBar pgbarLoad;
    CircleImageView imgUser;
    RecyclerView recyclerView;
    String TAG = "SISTEMAMS";
    ProgressBar pgbarLoadInfo;
    /**
     * Filled by the informativos callback and cleared at its start, so a second load does not
     * append duplicates.
     */
    List<InformativoItem> lstInfo = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the process is killed, Android may recreate this screen with the student not
        // loaded; the splash screen loads it again from the stored matricula.
        if (aluno == null) {
            startActivity(new Intent(this, ActivitySplash.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        pgbarLoad = findViewById(R.id.pgbarLoad);
        pgbarLoadInfo = findViewById(R.id.pgbarLoadInformativo);
        recyclerView = findViewById(R.id.lstInfo);

        imgUser=findViewById(R.id.imgUser);

        // Glide loads the photo URL asynchronously into the round image view.
        Glide.with(this).load(aluno.getUrlMobile()).into(imgUser);



        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.getHeaderView(0);


        // An empty Titulo keeps the toolbar's default title but still writes empty text into the
        // drawer header.
        if (Titulo !=null){

            if (!Titulo.equals("")){
                getSupportActionBar().setTitle(Titulo);
            }
            TextView txtAcademia = headerView.findViewById(R.id.txtAcademia);
            txtAcademia.setText(Titulo);

        }


        TextView txtuser = headerView.findViewById(R.id.txtUser);
        txtuser.setText(" Olá,  "+aluno.getNome());

        // getAluno fills views from memory and needs the layout set above; getInformativo starts
        // the only network read of this screen.
        getAluno();
        getInformativo();

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Checks aluno again at click time, although onCreate already leaves early when it is
        // null.
        if (aluno==null){
            Toast.makeText(this,"O Aluno ainda não foi carregado!", Toast.LENGTH_SHORT).show();
        }else{

            // Handle navigation view item clicks here.
            int id = item.getItemId();

            if (id == R.id.nav_avaliacoes) {

                Intent it = new Intent(ActivityMain.this, ActivityAvaliacoes.class);
                startActivity(it);

            } else if (id == R.id.nav_Frequencias) {

                Intent it = new Intent(ActivityMain.this, ActivityFrequencias.class);
                startActivity(it);

            } else if (id == R.id.nav_Matriculas) {
                Intent it = new Intent(ActivityMain.this, ActivityMatriculas.class);
                startActivity(it);

            } else if (id == R.id.nav_Pagamentos) {

                Intent it = new Intent(ActivityMain.this, ActivityPagamentos.class);
                startActivity(it);

            }else if (id == R.id.nav_exit) {

                // nav_exit finishes only this screen, while nav_exit2 opens the login screen on
                // top without finishing this one.
                finish();

            }else if (id == R.id.nav_treinos) {

                Intent it = new Intent(ActivityMain.this, ActivityTreinos.class);
                startActivity(it);

            }else if (id == R.id.nav_exit2) {
                Intent it = new Intent(ActivityMain.this, ActivityLogin.class);
                startActivity(it);

            }else if (id == R.id.nav_qrcode) {
                Intent it = new Intent(ActivityMain.this, ActivityQRCode.class);
                startActivity(it);

            }

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }

        return true;
    }


    /**
     * Makes no network call; it copies address, neighbourhood, name, status and next payment from
     * the in-memory aluno into the dashboard views, and the catch hides the spinner if any of
     * these steps throws.
     */
    private void getAluno(){
        try {

            TextView txt = findViewById(R.id.txtEndereco);
            // Plain string concatenation prints a null endereco or bairro as the text "null".
            txt.setText(aluno.getEndereco()+", "+aluno.getBairro());
            txt.setVisibility(View.VISIBLE);

            pgbarLoad.setVisibility(View.GONE);


            TextView txt1 = findViewById(R.id.txtName);
            txt1.setText(aluno.getNome());

            TextView txt2 = findViewById(R.id.txtStatus);
            txt2.setText(aluno.getStatus());

            TextView txt3 = findViewById(R.id.txtProximoPagmento);
            txt3.setText(aluno.getProximoPagamento());



            pgbarLoad.setVisibility(View.GONE);

        }catch (Exception ex){
            pgbarLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the last ten children of informativos once, ordered by key.
     */
    private void getInformativo(){
        try {

            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {


                    lstInfo.clear();

                    Log.i("INFORMATIVO","dataSnapshot: "+dataSnapshot);

                    for (DataSnapshot data : dataSnapshot.getChildren()) {

                            InformativoItem caixa = data.getValue(InformativoItem.class);
                            lstInfo.add(caixa);

                    }

                    pgbarLoadInfo.setVisibility(View.GONE);

                    LinearLayout ll = findViewById(R.id.llInformativo);

                    // With no items, the empty-state layout llInformativo is shown; otherwise it
                    // is hidden and the list is filled.
                    if (lstInfo.size()==0) {
                        ll.setVisibility(View.VISIBLE);
                    }else{
                        ll.setVisibility(View.GONE);

                        // Newest items first
                        Collections.reverse(lstInfo);

                        // A new adapter is attached on each callback, and with a single-value
                        // listener that happens once per onCreate.
                        recyclerView.setAdapter(new InformativosAdapter(lstInfo, ActivityMain.this));

                        RecyclerView.LayoutManager layout = new LinearLayoutManager(ActivityMain.this, LinearLayoutManager.VERTICAL, false);

                        recyclerView.addItemDecoration(new DividerItemDecoration(ActivityMain.this, DividerItemDecoration.VERTICAL));
                        recyclerView.setLayoutManager(layout);

                    }

                    // The list is made visible whether or not it has items.
                    recyclerView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    recyclerView.setVisibility(View.VISIBLE);
                    pgbarLoadInfo.setVisibility(View.GONE);
                    Toast.makeText(ActivityMain.this,"Erro ao carregar dados, tente novamente em instantes", Toast.LENGTH_LONG).show();
                }
            };

            // With the default key ordering, limitToLast(10) returns the ten highest keys in
            // ascending order, and the reverse above puts the highest first. With twelve children
            // a to l, c to l are returned and shown from l down to c.
            Query ref = FirebaseBLL.getFirebase().child("informativos").limitToLast(10);
            ref.addListenerForSingleValueEvent(postListener);


        }catch (Exception ex){
            pgbarLoadInfo.setVisibility(View.GONE);
        }
    }
}
