package g.e.a.f;

/** Stand-in for a device found by the scan: a is its address, b its name. */
public class a {
    public final String a;
    public final String b;

    public a(String address, String name) {
        this.a = address;
        this.b = name;
    }
}
