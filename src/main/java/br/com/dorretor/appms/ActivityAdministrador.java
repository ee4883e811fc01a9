/*
 * Lists Caixa records read once from the "caixas" child of FirebaseBLL.getFirebase() and opens
 * ActivityCaixa for the tapped one. A side drawer offers notifications, logout and exit. onCreate
 * wires the views, the drawer and the tap handler, and subscribes to a messaging topic; onResume
 * calls getCaixas on every return to the screen. The field lst is shared: getCaixas refills it and
 * hands it to a new CaixaAdapter, and the tap handler reads from that same list by position.
 */
package br.com.dorretor.appms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import br.com.dorretor.appms.Adapter.CaixaAdapter;
import br.com.dorretor.appms.modelos.Caixa;
import br.com.dorretor.appms.servicos.FirebaseBLL;
import br.com.dorretor.appms.servicos.RecyclerItemClickListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdministrador extends AppCompatActivity
                        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Cleared and refilled in place by onDataChange, so the adapter and the tap handler always see
     * the same contents in the same order.
     */
    List<Caixa> lst = new ArrayList<>();
    RecyclerView lvCaixas;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrador);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The same preferences file that ActivityFirstAccess writes "code_academia" to; here it is
        // used only to reset the "adm" flag on logout.
        sharedPref = getSharedPreferences(getString(R.string.configuracoes_settings), Context.MODE_PRIVATE);

        // Subscribes to the messaging topic named by FirebaseBLL.getPath(); this runs each time
        // the activity instance is created.
        FirebaseMessaging.getInstance().subscribeToTopic(FirebaseBLL.getPath());

        lvCaixas=findViewById(R.id.lvCaixas);

        lvCaixas.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Caixa caixa = lst.get(position);
                        // The Caixa travels as a Serializable extra under the key "caixa", which
                        // ActivityCaixa reads back with the same key.
                        Intent it = new Intent(ActivityAdministrador.this,ActivityCaixa.class);
                        it.putExtra("caixa",caixa);
                        startActivity(it);
                    }
                })
        );

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer, and syncState matches the icon
        // to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a second press with the drawer closed leaves the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume issues a new single read, so returning from a detail screen shows the
        // current server data.
        getCaixas();

    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_notificacoes) {
            Intent it = new Intent(ActivityAdministrador.this,ActivityNotificacoes.class);
            startActivity(it);
        } else if (id == R.id.nav_login) {

            // commit writes synchronously, so "adm" is already false on disk before ActivityLogin
            // starts.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("adm", false);
            editor.commit();

            Intent it = new Intent(ActivityAdministrador.this,ActivityLogin.class);
            startActivity(it);

            // Finishing removes this screen, so Back from the login screen does not return here.
            finish();
        } else if (id == R.id.nav_exit) {
            finish();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a one-time listener for the "caixas" node and attaches it. On success it rebuilds the
     * list and adapter; on a cancelled read it shows a toast and leaves lst unchanged. Exceptions
     * thrown while building or attaching the query are caught and dropped.
     */
    private void getCaixas(){
        try {
            ValueEventListener postListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Clearing first keeps repeated resumes from appending duplicates of the same
                    // records.
                    lst.clear();
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        // Each child node is mapped onto a Caixa by Firebase's class mapping, in
                        // the order the snapshot returns its children.
                        Caixa caixa =  data.getValue(Caixa.class);
                        lst.add(caixa);
                    }
                    // A new adapter is set on every load instead of notifying the old one.
                    lvCaixas.setAdapter(new CaixaAdapter(lst,ActivityAdministrador.this));
                    RecyclerView.LayoutManager layout = new LinearLayoutManager(ActivityAdministrador.this, LinearLayoutManager.VERTICAL, false);
                    // Each resume reloads; the divider is added on the first load only.
                    if (lvCaixas.getItemDecorationCount() == 0)
                        lvCaixas.addItemDecoration(new DividerItemDecoration(ActivityAdministrador.this, DividerItemDecoration.VERTICAL));
                    lvCaixas.setLayoutManager(layout);
                }
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Toast.makeText(ActivityAdministrador.this,"Erro ao carregar dados, tente novamente em instantes", Toast.LENGTH_LONG).show();
                }
            };
            DatabaseReference ref = FirebaseBLL.getFirebase().child("caixas");
            // A single-value listener fires once and detaches, so changes made while the screen is
            // open appear only on the next resume.
            ref.addListenerForSingleValueEvent(postListener);

        }catch (Exception ex){

        }
    }
}
