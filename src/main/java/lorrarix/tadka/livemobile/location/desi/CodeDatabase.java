package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written (issue 5)
public class CodeDatabase {
    public CodeDatabase(Context context) {
    }

    String[] getAllStdCodes() { return new String[0]; }

    String[] getCityNames() { return new String[0]; }

    String[] getCountryNames() { return new String[0]; }

    List<StdCodeInfo> getCitiesByStdCode(String code) { return new ArrayList<StdCodeInfo>(); }

    List<StdCodeInfo> findByCity(String city) { return new ArrayList<StdCodeInfo>(); }

    List<StdCodeInfo> findByCountry(String country) { return new ArrayList<StdCodeInfo>(); }

    List<StdCodeInfo> findOperators(String prefix) { return new ArrayList<StdCodeInfo>(); }
}
