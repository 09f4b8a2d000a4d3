/*
 * Fetches the gallery's image names and prints each one prefixed with Controller.WPIMAGE_URL,
 * forming its full address.
 */
import com.ixmera.wordpressgallery.util.Controller;

public class Example {
    public static void main(String[] args) throws Exception {
        for (String name : Controller.fetchWPImage().getImages()) {
            System.out.println(Controller.WPIMAGE_URL + name);
        }
    }
}
