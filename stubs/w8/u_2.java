// Stand-in for Firebase's RemoteMessage.Notification: a is the body ("gcm.n.body").
package w8;

import y4.m_2;

public class u_2 {
    public final String a;

    public u_2(m_2 params) {
        a = params.bundle.getString("gcm.n.body");
    }
}
