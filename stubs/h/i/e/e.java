// Stand-in for AndroidX NotificationCompat.Action (type only; the code never builds one).
package h.i.e;

public class e {
}
