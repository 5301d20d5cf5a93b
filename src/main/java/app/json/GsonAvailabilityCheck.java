package app.json;

public final class GsonAvailabilityCheck extends f.b.b.h implements f.b.a.a_2 {
    public static final GsonAvailabilityCheck INSTANCE = new GsonAvailabilityCheck();

    @Override
    public Object b() {
        boolean z = false;
        try {
            Class.forName("com.google.gson.Gson");
            z = true;
        } catch (Exception unused) {
        }
        return Boolean.valueOf(z);
    }

    public GsonAvailabilityCheck() {
        super(0);
    }
}
