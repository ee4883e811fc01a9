/*
 * Keeps one process-wide database path and hands out Firebase Realtime Database references under
 * the root, at either that stored path or a caller-given code.
 */
package br.com.dorretor.appms.servicos;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseBLL {

   private static String path;

   public static String getPath() {
      if (path == null) {
         path = "";
      }
      return path;
   }

   public static void setPath(String path) {
      FirebaseBLL.path = path;
   }

   /**
    * Resolves against the static field, so setPath must be called first.
    */
   public static DatabaseReference getFirebase() {
      FirebaseDatabase database = FirebaseDatabase.getInstance();
      return database.getReference().child(path);
   }

   public static DatabaseReference getFirebaseAtivacao(String codigo) {
      FirebaseDatabase database = FirebaseDatabase.getInstance();
      return database.getReference().child(codigo);
   }

}
