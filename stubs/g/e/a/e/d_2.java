package g.e.a.e;

/** Stand-in for the end of a ping run; the app reads nothing from it. */
public class d_2 {
}
