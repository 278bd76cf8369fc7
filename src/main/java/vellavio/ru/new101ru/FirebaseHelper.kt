/*
 * Counts app starts and ad start/stop events in the Firebase Realtime Database under paths beneath
 * "101". Each logging method reads its counter node once, and a successful read hands the same
 * reference to updateCount. updateCount raises the stored number inside a transaction, so
 * increments from clients running at the same time are not lost. Errors from the read and results
 * of the transaction are not acted on.
 */
package vellavio.ru.new101ru

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener

class FirebaseHelper {
    /**
     * The companion object lets callers use FirebaseHelper.logEventStartApp() without creating an
     * instance.
     */
    companion object{
        fun logEventStartApp() {
            val database = FirebaseDatabase.getInstance()
            val reference = database.reference
            val refStartCnt = reference.child("101").child("log").child("cntStarts")
            // The one-time read does not use the snapshot; it only decides whether the increment
            // runs, because onCancelled does nothing and the counter stays unchanged.
            refStartCnt.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    updateCount(refStartCnt)
                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })
        }
        fun logEventAdmanStart() {
            val database = FirebaseDatabase.getInstance()
            val reference = database.reference
            val refStartCnt = reference.child("101").child("adman").child("cntStarts")
            refStartCnt.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    updateCount(refStartCnt)
                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })
        }

        fun logEventAdmanStop() {
            val database = FirebaseDatabase.getInstance()
            val reference = database.reference
            // Stops use a separate "cntStops" node, so starts and stops are counted apart.
            val refStartCnt = reference.child("101").child("adman").child("cntStops")
            refStartCnt.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    updateCount(refStartCnt)
                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })
        }

        // Increments the counter at the given reference in a transaction, starting at 1
        fun updateCount(database: DatabaseReference) {
            database.runTransaction(object : Transaction.Handler {
                override fun doTransaction(currentData: MutableData): Transaction.Result {
                    // A null value means the node does not exist yet.
                    if (currentData.value == null) {
                        currentData.value = 1
                    } else {
                        // Stored numbers come back as Long, so the value goes through its text,
                        // for example 41 becomes "41" and is written as 42.
                        currentData.value = Integer.parseInt(currentData.value!!.toString()) + 1
                    }
                    // If the server value changed meanwhile, Firebase reruns doTransaction with
                    // the fresh value before committing.
                    return Transaction.success(currentData)
                }

                override fun onComplete(
                    databaseError: DatabaseError?,
                    b: Boolean,
                    dataSnapshot: DataSnapshot?) {

                }
            })
        }
    }
}
