/*
 * Feeds the same five cases to DataStringTokenizer and StringTokenizer, both from this package,
 * and expects the same tokens from each.
 */
package icm.jdbc.driver.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;

public class TokenizerTest {

    /**
     * Drains any Enumeration into a list so the tokens can be compared in order.
     */
    static List<Object> tokens(Enumeration tokenizer) {
        List<Object> tokens = new ArrayList<Object>();
        while (tokenizer.hasMoreElements()) {
            tokens.add(tokenizer.nextElement());
        }
        return tokens;
    }

    @Test
    public void dataStringTokenizer() {
        // An empty token between adjacent delimiters is kept, and a multi-character delimiter such
        // as "::" matches only as a whole. A trailing delimiter adds no empty token at the end.
        // "^^t" gives a literal "^t" inside a token, so countTokens gives 2.
        assertEquals(Arrays.asList("a", "b", "", "c"), tokens(new DataStringTokenizer("a,b,,c", ",")));
        assertEquals(Arrays.asList("a:b", "c"), tokens(new DataStringTokenizer("a:b::c", "::")));
        assertEquals(Arrays.asList("1", "Tokyo"), tokens(new DataStringTokenizer("1^tTokyo^t", "^t")));
        assertEquals(Arrays.asList("a^tb", "c"), tokens(new DataStringTokenizer("a^^tb^tc", "^t")));
        assertEquals(2, new DataStringTokenizer("a^^tb^tc", "^t").countTokens());
    }

    @Test
    public void stringTokenizer() {
        // Same expectations as for DataStringTokenizer. This StringTokenizer is the package's own
        // class, not the java.util one.
        assertEquals(Arrays.asList("a", "b", "", "c"), tokens(new StringTokenizer("a,b,,c", ",")));
        assertEquals(Arrays.asList("a:b", "c"), tokens(new StringTokenizer("a:b::c", "::")));
        assertEquals(Arrays.asList("1", "Tokyo"), tokens(new StringTokenizer("1^tTokyo^t", "^t")));
        assertEquals(Arrays.asList("a^tb", "c"), tokens(new StringTokenizer("a^^tb^tc", "^t")));
        assertEquals(2, new StringTokenizer("a^^tb^tc", "^t").countTokens());
    }
}
