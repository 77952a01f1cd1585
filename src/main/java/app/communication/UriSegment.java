package app.communication;

import java.net.URI;
import java.util.ArrayList;

@Deprecated
public class UriSegment {
    String _urlSegmentString;
    boolean _isNumeric;
    boolean _isKey;

    public UriSegment(String urlSegmentString) {
        _urlSegmentString = urlSegmentString;
        // An empty string counts as numeric, but convertUrl never creates empty segments.
        _isNumeric = containsOnlyNumbers(_urlSegmentString);
        _isKey = _urlSegmentString.startsWith("[") && _urlSegmentString.endsWith("]");
    }

    public static ArrayList<UriSegment> convertUrl(URI uri) {
        return convertUrl(uri.toASCIIString());
    }

    public static ArrayList<UriSegment> convertUrl(String urlSegmentEndPoint) {
        // "/v1/rent/12" splits into "", "v1", "rent", "12". The empty part is dropped, leaving 3
        // segments.
        String[] uriSegmentArray = urlSegmentEndPoint.split("/");

        ArrayList<UriSegment> uriSegmentList = new ArrayList<UriSegment>(uriSegmentArray.length);
        for (int i = 0; i < uriSegmentArray.length; ++i) {
            if (uriSegmentArray[i] != null && !uriSegmentArray[i].isEmpty()) {
                uriSegmentList.add(new UriSegment(uriSegmentArray[i]));
            }
        }

        return uriSegmentList;
    }

    /**
     * Compares two UriSegments and returns whether they are equal.
     * Keys and numeric segments are treated as matching each other.
     */
    public static boolean areEqual(UriSegment uriSegment0, UriSegment uriSegment1) {
        // "[RENT_ID]" matches "1337", and "42" also matches "7".
        if ((uriSegment0._isKey || uriSegment0._isNumeric) && (uriSegment1._isKey || uriSegment1._isNumeric)) {
            return true;
        } else {
            return uriSegment0._urlSegmentString.equals(uriSegment1._urlSegmentString);
        }
    }

    /**
     * Compares a list of UriSegments from right to left, and returns whether they are equal.
     * <p/>
     * The comparison is only carried out for the smaller of both lists.
     */
    public static boolean areEqual(ArrayList<UriSegment> uriSegmentList0, ArrayList<UriSegment> uriSegmentList1) {
        // Only the last `smallest` segments are compared, so "/v1/path/to/endpoint" equals
        // "/path/to/endpoint". If either list is empty, the result is false.
        int smallest = Math.min(uriSegmentList0.size(), uriSegmentList1.size());

        boolean result = false;
        for (int i = 1; i <= smallest; ++i) {
            if (!UriSegment.areEqual(uriSegmentList0.get(uriSegmentList0.size() - i), uriSegmentList1.get(uriSegmentList1.size() - i))) {
                result = false;
                break;
            }

            result = true;
        }
        return result;
    }

    private boolean containsOnlyNumbers(String str) {
        // Character.isDigit also accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            //If we find a non-digit character we return false.
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }
}
