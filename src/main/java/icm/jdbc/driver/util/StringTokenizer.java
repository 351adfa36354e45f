/*
 * Splits a string into tokens, where the whole delimiter string must match as a sequence to end a
 * token. Before a token, skipDelimiters passes over up to delimiters.length() delimiter
 * characters. hasMoreTokens computes the start of the next token and caches it in newPosition,
 * which nextToken reuses unless the delimiters have changed. With the delimiter "^t" or "^n", a
 * '^' placed before the delimiter stops it from ending the token, and getString then removes one
 * '^' from the returned text. countTokens runs the same scan from a local copy of the position, so
 * it does not move the tokenizer forward.
 */
package icm.jdbc.driver.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class StringTokenizer
  implements Enumeration
{
  /**
   * Index where the next token search begins; nextToken moves it to the end of the token it
   * returns.
   */
  private int currentPosition;
  /**
   * Start of the next token as found by hasMoreTokens, or -1 when nothing is cached.
   */
  private int newPosition;
  private int maxPosition;
  private String str;
  private String delimiters;
  private boolean retDelims;
  /**
   * Set by nextToken(String) so that the cached newPosition, computed with the old delimiters, is
   * ignored once.
   */
  private boolean delimsChanged;
  /**
   * Highest character in delimiters; any character above it is rejected without searching the
   * delimiter string.
   */
  private char maxDelimChar;
  private boolean specDelims = false;

  public StringTokenizer(String str)
  {
    this(str, " \t\n\r\f", false);
  }

  public StringTokenizer(String str, String delimiters)
  {
    this(str, delimiters, false);
  }

  public StringTokenizer(String str, String delimiters, boolean retDelims)
  {
    this.currentPosition = 0;

    this.newPosition = -1;

    this.delimsChanged = false;
    this.str = str;
    this.maxPosition = str.length();
    this.delimiters = delimiters;
    this.retDelims = retDelims;
    setMaxDelimChar();

    // "^t" and "^n" are multi-character delimiters that a leading '^' can escape
    if ((this.delimiters.equals("^t")) || (this.delimiters.equals("^n"))) {
      // Only these exact strings enable '^' escaping; any other delimiter string is matched
      // without it.
      this.specDelims = true;
    }
  }

  public int countTokens()
  {
    int count = 0;
    // Works on a copy of currentPosition, so counting does not consume tokens. "a,b,,c" with ","
    // counts 4, because the run ",," is skipped before c.
    int position = this.currentPosition;
    while (position < this.maxPosition)
    {
      position = skipDelimiters(position);
      if (position >= this.maxPosition)
        break;
      position = scanToken(position);
      ++count;
    }
    return count;
  }

  // Drops the escape character in front of a delimiter found inside the token.
  public String getString(String token)
  {
    boolean found = false;
    int len = token.length();
    int index;
    for (index = 0; index < len; ++index)
      try
      {
        found = false;
        char c1 = token.charAt(index);
        // Looks for the first full delimiter match inside the token. A match that would run past
        // the token's end throws inside the try and moves on to the next index.
        if ((c1 <= this.maxDelimChar) && (c1 == this.delimiters.charAt(0)))
        {
          found = true;

          for (int k = 1; k < this.delimiters.length(); ++k)
          {
            char c2 = token.charAt(index + k);
            if ((c2 > this.maxDelimChar) || 
              (c2 != this.delimiters.charAt(k)))
            {
              found = false;
              break;
            }
            found = true;
          }

        }

        if (found)
          break;
      }
      catch (Exception e)
      {
      }
    // For the escaped token "a^^tb", the match at index 2 drops that '^' and recurses on "tb",
    // giving "a^tb".
    if ((found) && (this.specDelims))
      token = new StringBuffer(String.valueOf(token
        .substring(0, index))).append(getString(token
        .substring(index + 1))).toString();
    return token;
  }

  public boolean hasMoreElements()
  {
    return hasMoreTokens();
  }

  public boolean hasMoreTokens()
  {
    // The result is cached in newPosition so that the following nextToken does not scan the
    // delimiters again.
    this.newPosition = skipDelimiters(this.currentPosition);
    return (this.newPosition < this.maxPosition);
  }

  public Object nextElement()
  {
    return nextToken();
  }

  public String nextToken()
  {
    // Falls back to a fresh skip when nothing is cached or the delimiters changed since
    // hasMoreTokens ran.
    this.currentPosition = ((this.newPosition >= 0) && (!this.delimsChanged)) ? 
      this.newPosition : skipDelimiters(this.currentPosition);

    this.delimsChanged = false;
    this.newPosition = -1;
    if (this.currentPosition >= this.maxPosition)
      throw new NoSuchElementException();
    int start = this.currentPosition;
    this.currentPosition = scanToken(this.currentPosition);
    return getString(this.str.substring(start, this.currentPosition));
  }

  public String nextToken(String delimiters)
  {
    // The new delimiters stay in effect for all later calls, not just this one.
    this.delimiters = delimiters;

    this.delimsChanged = true;
    setMaxDelimChar();
    return nextToken();
  }

  // Finds the end of the token starting at startPosition.
  private int scanToken(int startPosition)
  {
    int position = startPosition;
    while (position < this.maxPosition) {
      try {
        boolean found = false;
        char c = this.str.charAt(position);
        // A token ends at the first position where every character of the delimiter string matches
        // in order; with "^t", a lone '^' or 't' does not end it.
        if ((c <= this.maxDelimChar) && (c == this.delimiters.charAt(0)))
        {
          found = true;

          for (int j = 1; j < this.delimiters.length(); ++j)
          {
            char c1 = this.str.charAt(position + j);
            if ((c1 > this.maxDelimChar) || 
              (c1 != this.delimiters.charAt(j)))
            {
              found = false;
              break;
            }
            found = true;
          }

        }

        if (found)
          break;
      }
      catch (Exception e)
      {
      }
      position++;
    }
    // With retDelims set and a delimiter at the start position, a single character is returned as
    // its own token.
    if ((this.retDelims) && (startPosition == position))
    {
      char c = this.str.charAt(position);
      if ((c <= this.maxDelimChar) && (this.delimiters.indexOf(c) >= 0))
        ++position;

    }

    try
    {
      // an escaped delimiter does not end the token
      if ((this.specDelims) && 
        (this.str.charAt(position - 1) == '^')) {
        // A '^' just before the matched delimiter means it is escaped, so the scan continues from
        // the next character and the delimiter stays inside the token.
        position = scanToken(position + 1);
      }
    }
    catch (Exception e)
    {
    }

    return position;
  }

  private void setMaxDelimChar()
  {
    // Null delimiters give 0 here; skipDelimiters then throws NullPointerException on the next
    // scan.
    if (this.delimiters == null)
    {
      this.maxDelimChar = 0;
      return;
    }

    char max = 0;
    for (int i = 0; i < this.delimiters.length(); ++i)
    {
      char c = this.delimiters.charAt(i);
      if (max < c)
        max = c;
    }

    this.maxDelimChar = max;
  }

  private int simpleScanToken(String text, int startPosition)
  {
    int position = startPosition;
    while (position < this.maxPosition) {
      try {
        boolean found = false;
        char c = text.charAt(position);
        if ((c <= this.maxDelimChar) && (c == this.delimiters.charAt(0)))
        {
          found = true;

          for (int j = 1; j < this.delimiters.length(); ++j)
          {
            char c1 = text.charAt(position + j);
            if ((c1 > this.maxDelimChar) || 
              (c1 != this.delimiters.charAt(j)))
            {
              found = false;
              break;
            }
            found = true;
          }

        }

        if (found)
          break;
      }
      catch (Exception e)
      {
      }
      position++;
    }
    if ((this.retDelims) && (startPosition == position))
    {
      char c = text.charAt(position);
      if ((c <= this.maxDelimChar) && (this.delimiters.indexOf(c) >= 0))
        ++position;

    }

    return position;
  }

  private int skipDelimiters(int startPosition)
  {
    if (this.delimiters == null)
      throw new NullPointerException();
    int position = startPosition;int skipped = 0;
    // At most delimiters.length() characters are skipped, so "a^t^tb" with "^t" gives "a", then an
    // empty-starting token "^tb"'s scan ends at once. When retDelims is set, nothing is skipped,
    // so delimiters come back as tokens.
    while ((!this.retDelims) && (position < this.maxPosition) && (skipped < this.delimiters.length()))
    {
      char c = this.str.charAt(position);
      if ((c > this.maxDelimChar) || (this.delimiters.indexOf(c) < 0))
        break;
      position++; skipped++;
    }

    return position;
  }
}
