/*
 * Loads, stores and looks up string key/value pairs in the line-oriented properties text format.
 * It keeps its entries in the inherited Hashtable and can fall back to a chained defaults table.
 * load reads ISO-8859-1 lines, joins continuation lines, splits each line into key and value, and
 * un-escapes both through loadConvert. store and save do the reverse: they escape through
 * saveConvert and write one key=value line per entry. getProperty, list and propertyNames all see
 * the defaults chain, but store writes only this table's own entries.
 */
package icm.jdbc.driver.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

public class Properties extends Hashtable
{
  private static final long serialVersionUID = 4112578634029874840L;
  /**
   * Fallback table consulted by getProperty, enumerate, list and propertyNames when this table has
   * no String value for a key. It may be null, and it may itself have defaults, forming a chain.
   */
  protected Properties defaults;
  private static final String keyValueSeparators = "=: \t\r\n\f";
  private static final String strictKeyValueSeparators = "=:";
  private static final String specialSaveChars = "=: \t\r\n\f#!";
  private static final String whiteSpaceChars = " \t\r\n\f";
  private static final char[] hexDigit = { '0', '1', '2', '3', '4', 
      '5', '6', '7', '8', '9', 'A', 
      'B', 'C', 'D', 'E', 'F' };

  public Properties()
  {
    this(null);
  }

  public Properties(Properties defaults)
  {
    this.defaults = defaults;
  }

  // A line continues when it ends in an odd number of backslashes.
  private boolean continueLine(String line)
  {
    // Counts backslashes from the end of the line until a non-backslash or the start. "ab\\" has
    // two, so it does not continue; "ab\\\" has three, so it does.
    int count = 0;
    int index = line.length() - 1;
    while (true)
    {
      if ((index < 0) || (line.charAt(index--) != '\\'))
        return count % 2 == 1;
      ++count;
    }
  }

  private synchronized void enumerate(Hashtable table)
  {
    // Defaults are copied first so that this table's own entries overwrite inherited ones with the
    // same key. Every key and value must be a String, or the casts below throw ClassCastException.
    if (this.defaults != null)
      this.defaults.enumerate(table);
    Enumeration keys = keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      String value = (String)get(key);
      table.put(key, value);
    }
  }

  public String getProperty(String key)
  {
    // A value that is not a String is treated as missing, so the lookup moves on to the defaults
    // chain. Null comes back only when no table in the chain has a String value.
    Object valueObject = super.get(key);
    String value = (valueObject instanceof String) ? (String)valueObject : null;
    return ((value == null) && (this.defaults != null)) ? this.defaults
        .getProperty(key) : value;
  }

  public String getProperty(String key, String defaultValue)
  {
    String value = getProperty(key);
    return ((value != null) ? value : defaultValue);
  }

  public void list(PrintStream out)
  {
    out.println("-- listing properties --");
    Hashtable table = new Hashtable();
    enumerate(table);
    Enumeration keys = table.keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      String value = (String)table.get(key);
      // Values longer than 40 characters are cut to 37 characters plus "...", which is exactly 40
      // characters again.
      if (value.length() > 40)
        value = new StringBuffer(String.valueOf(value.substring(0, 37)))
            .append("...").toString();
      out
          .println(new StringBuffer(String.valueOf(key)).append("=")
              .append(value).toString());
    }
  }

  public void list(PrintWriter out)
  {
    out.println("-- listing properties --");
    Hashtable table = new Hashtable();
    enumerate(table);
    Enumeration keys = table.keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      String value = (String)table.get(key);
      if (value.length() > 40)
        value = new StringBuffer(String.valueOf(value.substring(0, 37)))
            .append("...").toString();
      out
          .println(new StringBuffer(String.valueOf(key)).append("=")
              .append(value).toString());
    }
  }

  public synchronized void load(InputStream in) throws IOException
  {
    BufferedReader reader = new BufferedReader(
        new InputStreamReader(in, "8859_1"));
    while (true)
    {
      String line = reader.readLine();
      if (line == null)
        return;
      if (line.length() <= 0)
        continue;
      int len = line.length();
      int keyStart;
      // Skips leading whitespace; lines that are empty or only whitespace never reach the key
      // scan.
      for (keyStart = 0; (keyStart < len) && (whiteSpaceChars.indexOf(line.charAt(keyStart)) != -1); ++keyStart);
      if (keyStart == len)
        continue;
      char firstChar = line.charAt(keyStart);
      if ((firstChar == '#') || (firstChar == '!'))
        continue;
      // When the line ends in an odd run of backslashes, that last backslash is dropped and the
      // next line is appended without its leading whitespace. At end of stream an empty string is
      // appended, which leaves an even run, so the loop stops.
      while (continueLine(line))
      {
        String nextLine = reader.readLine();
        if (nextLine == null)
          nextLine = "";
        String loppedLine = line.substring(0, len - 1);
        int startIndex;
        for (startIndex = 0; (startIndex < nextLine.length()) && (whiteSpaceChars.indexOf(nextLine.charAt(startIndex)) != -1); ++startIndex);
        String strippedLine = nextLine.substring(startIndex, nextLine.length());
        line = new StringBuffer(String.valueOf(loppedLine)).append(strippedLine)
            .toString();
        len = line.length();
      }
      int separatorIndex;
      // A backslash skips the following character, so an escaped separator such as "\=" or "\ "
      // stays part of the key.
      for (separatorIndex = keyStart; separatorIndex < len; ++separatorIndex)
      {
        char c = line.charAt(separatorIndex);
        if (c == '\\')
        {
          ++separatorIndex;
        } else
        {
          if (keyValueSeparators.indexOf(c) == -1)
            continue;
          break;
        }
      }
      int valueIndex;
      // After the key, whitespace is skipped, then at most one '=' or ':', then more whitespace.
      // "key = value", "key:value" and "key value" all give key "key" and value "value".
      for (valueIndex = separatorIndex; (valueIndex < len)
          && (whiteSpaceChars.indexOf(line.charAt(valueIndex)) != -1); ++valueIndex);
      if ((valueIndex < len)
          && (strictKeyValueSeparators.indexOf(line.charAt(valueIndex)) != -1))
        ++valueIndex;
      for (; (valueIndex < len)
          && (whiteSpaceChars.indexOf(line.charAt(valueIndex)) != -1); ++valueIndex);
      String key = line.substring(keyStart, separatorIndex);
      // A line holding only a key stores an empty string as its value.
      String value = (separatorIndex >= len) ? "" : line.substring(valueIndex, len);
      // Both parts are un-escaped only after splitting, so "a\:b=c" stores key "a:b" and value
      // "c".
      put(loadConvert(key), loadConvert(value));
    }
  }

  // Resolves backslash escapes, including \\uxxxx sequences.
  private String loadConvert(String text)
  {
    int len = text.length();
    StringBuffer buffer = new StringBuffer(len);
    int index = 0;
    while (index < len)
    {
      char c = text.charAt(index++);
      if (c == '\\')
      {
        // A backslash as the very last character makes this charAt throw
        // StringIndexOutOfBoundsException.
        c = text.charAt(index++);
        if (c == 'u')
        {
          int value = 0;
          for (int digit = 0; digit < 4; ++digit)
          {
            c = text.charAt(index++);
            switch (c)
            {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
              value = (value << 4) + c - '0';

              break;
            case 'A':
            case 'B':
            case 'C':
            case 'D':
            case 'E':
            case 'F':
              value = (value << 4) + 10 + c - 'A';

              break;
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'f':
              value = (value << 4) + 10 + c - 'a';

              break;
            default:
              throw new IllegalArgumentException(
                  "Malformed \\uxxxx encoding.");
            }
          }

          buffer.append((char)value);
          continue;
        }
        // Only t, r, n and f map to control characters; any other escaped character is kept
        // literally, so "\=" becomes "=" and "\\" becomes a single backslash.
        if (c == 't')
          c = '\t';
        else if (c == 'r')
          c = '\r';
        else if (c == 'n')
          c = '\n';
        else if (c == 'f')
          c = '\f';
        buffer.append(c);
        continue;
      }
      buffer.append(c);
    }

    return buffer.toString();
  }

  public Enumeration propertyNames()
  {
    Hashtable table = new Hashtable();
    enumerate(table);
    return table.keys();
  }

  /**
   * Same output as store, except that an IOException is swallowed, so a failed write goes
   * unreported.
   */
  public synchronized void save(OutputStream out, String header)
  {
    try
    {
      store(out, header);
    } catch (IOException e)
    {
    }
  }

  // Escapes special and non-printable characters for storage.
  private String saveConvert(String text, boolean escapeSpace)
  {
    int len = text.length();
    // Capacity is twice the input length, which fits the common case of one backslash added per
    // character.
    StringBuffer buffer = new StringBuffer(len * 2);
    for (int index = 0; index < len; ++index)
    {
      char c = text.charAt(index);
      switch (c)
      {
      case '\t':
        buffer.append('\\');
        buffer.append('t');

        break;
      case '\n':
        buffer.append('\\');
        buffer.append('n');

        break;
      case '\f':
        buffer.append('\\');
        buffer.append('f');

        break;
      case '\r':
        buffer.append('\\');
        buffer.append('r');

        break;
      case ' ':
        // Keys pass escapeSpace=true, so every space is escaped. Values escape only a leading
        // space, which load would otherwise strip.
        if ((index == 0) || (escapeSpace == true))
          buffer.append('\\');
        buffer.append(' ');

        break;
      case '\\':
        buffer.append('\\');
        buffer.append('\\');

        break;
      default:
        if ((c < ' ') || (c > '~'))
        {
          buffer.append('\\');
          buffer.append('u');
          buffer.append(toHex(c >> 12 & 0xF));
          buffer.append(toHex(c >> 8 & 0xF));
          buffer.append(toHex(c >> 4 & 0xF));
          buffer.append(toHex(c & 0xF));
        } else
        {
          // The remaining characters that load treats as separators or comment markers ('=', ':',
          // '#', '!') get a backslash so that they read back literally.
          if (specialSaveChars.indexOf(c) != -1)
            buffer.append('\\');
          buffer.append(c);
        }
      }

    }

    return buffer.toString();
  }

  public synchronized Object setProperty(String key, String value)
  {
    // Returns the previous value for the key, or null if the key was absent.
    return put(key, value);
  }

  public synchronized void store(OutputStream out, String header)
      throws IOException
  {
    BufferedWriter writer = new BufferedWriter(
        new OutputStreamWriter(out, "8859_1"));
    // A non-null header is written as a comment line; it is not escaped, so a header containing a
    // line break continues on an uncommented line.
    if (header != null)
      writeln(writer,
          new StringBuffer("#").append(header).toString());
    writeln(writer, "#2003-10-31");
    String value;
    // Only this table's entries are written; the defaults chain is not saved.
    Enumeration keys = keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      value = (String) get(key);
      key = saveConvert(key, true);

      value = saveConvert(value, false);
      writeln(writer, new StringBuffer(String.valueOf(key))
          .append("=").append(value).toString());
    }
    // The writer is flushed but not closed, so the caller's stream stays open.
    writer.flush();
  }

  private static char toHex(int nibble)
  {
    // Masking keeps any int within the 16-entry table.
    return hexDigit[(nibble & 0xF)];
  }

  private static void writeln(BufferedWriter writer, String line)
      throws IOException
  {
    writer.write(line);
    writer.newLine();
  }
}
