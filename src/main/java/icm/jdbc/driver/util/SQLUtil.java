/*
 * Rewrites and dissects SQL text with plain string searches rather than a parser. genSqlCondition
 * cuts out the WHERE and ORDER BY clauses after upper-casing with a quote-aware toUpperCase.
 * getOrderbyReplace turns positional ORDER BY numbers into the matching select-list expressions,
 * using the package's StringTokenizer to split on commas and getSortLogic to rebuild the clause.
 * The remaining helpers find, count or replace substrings by position.
 */
package icm.jdbc.driver.util;

public class SQLUtil
{
  /**
   * The surrounding spaces make only whole words match, and the order matters: a WHERE clause is
   * taken to end where a later ORDER BY begins.
   */
  private static final String[] CONDITION = { " WHERE ", " ORDER BY " };

  // Splits the WHERE and ORDER BY parts out of a statement.
  public static String[] genSqlCondition(String sql)
  {
    // The upper-cased copy keeps quoted literals unchanged, so a keyword inside a string literal
    // is not matched. Substrings are then cut from the original sql so the clause text keeps its
    // case.
    String upperSql = toUpperCase(sql);
    int[] positions = new int[CONDITION.length];
    String[] conditions = new String[CONDITION.length];
    for (int i = 0; i < CONDITION.length; ++i)
      positions[i] = upperSql.indexOf(CONDITION[i]);
    for (int i = 0; i < positions.length; ++i)
    {
      // A clause that is missing (-1) is left null in the result.
      if (positions[i] <= 0)
        continue;
      int end = 0;
      for (int k = i + 1; k < positions.length; ++k)
        if (positions[k] > 0)
        {
          end = positions[k];
          break;
        }
      // For "SELECT a FROM t WHERE x=1 ORDER BY a", the WHERE entry is "x=1", ending where " ORDER
      // BY " starts, and the ORDER BY entry is "a", running to the end.
      if (end > 0)
        conditions[i] = sql.substring(
            positions[i] + CONDITION[i].length(), end);
      else
        conditions[i] = sql.substring(positions[i]
            + CONDITION[i].length());
    }

    return conditions;
  }

  public static int getIndex(String text, int occurrence, String search)
  {
    // Occurrences are zero-based: getIndex("a,b,c", 1, ",") finds 1 and then searches from 2,
    // returning 3. Returns -1 once no further occurrence exists.
    int count = -1;
    int index = 0;
    while ((occurrence != count) && (index != -1))
    {
      if (count != -1)
        index += search.length();
      index = text.indexOf(search, index);
      ++count;
    }
    return index;
  }

  // Replaces column numbers in the ORDER BY clause with the selected columns.
  public static String getOrderbyReplace(String sql)
  {
    String orderBy = "";
    String sortLogic = "";
    String result = "";

    // Takes the text between "SELECT" and "FROM" from the upper-cased sql, so the column
    // expressions come back in upper case.
    String selectList = sql.toUpperCase().substring(
        sql.toUpperCase().indexOf("SELECT") + 7,
        sql.toUpperCase().indexOf("FROM")).trim();
    if (sql.toUpperCase().indexOf("ORDER BY") > 0)
    {
      String head = sql.substring(0,
          sql.toUpperCase().indexOf("ORDER BY")).trim();

      // Tokens are not trimmed: "A, B" splits into "A" and " B", and the leading space is carried
      // into the rewritten clause.
      StringTokenizer columnTokenizer = new StringTokenizer(selectList, ",");
      String[] columns = new String[columnTokenizer.countTokens()];
      for (int j = 0; columnTokenizer.hasMoreTokens(); ++j)
        columns[j] = columnTokenizer.nextToken();

      // The ORDER BY list is taken from the original sql, preserving its case, and split on commas
      // into trimmed sort items.
      orderBy = sql.substring(
          sql.toUpperCase().indexOf("ORDER BY") + 8,
          sql.length());

      StringTokenizer sortTokenizer = new StringTokenizer(orderBy, ",");
      String[] sortItems = new String[sortTokenizer.countTokens()];
      int k = 0;
      while (sortTokenizer.hasMoreTokens())
      {
        sortItems[k] = sortTokenizer.nextToken().trim();
        ++k;
      }

      // For "SELECT A, B FROM T ORDER BY 2 DESC, 1" this yields "SELECT A, B FROM T ORDER BY  B
      // DESC, A".
      sortLogic = getSortLogic(columns, sortItems);
      result = new StringBuffer(String.valueOf(head)).append(" ORDER BY ")
          .append(sortLogic).toString();
    }
    else
    {
      result = sql;
    }
    return result;
  }

  public static String getSortLogic(String[] columns,
      String[] sortItems)
  {
    String result = "";
    // Each sort item is either a 1-based column number, resolved through columns[n-1], or a name
    // starting with COL, kept as written. Anything after the first space, such as "DESC", is
    // copied behind the resolved column. A non-numeric item throws NumberFormatException, and a
    // number beyond the select list throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < sortItems.length; ++i)
      if (sortItems[i].trim().indexOf(" ") > 0)
        if (sortItems[i].toUpperCase().startsWith("COL"))
        {
          // COL items are followed by "," and resolved columns by ", "; the last item gets no
          // separator.
          if (i < sortItems.length - 1)
            result = new StringBuffer(String.valueOf(result))
                .append(sortItems[i]).append(",").toString();
          else
            result = new StringBuffer(String.valueOf(result))
                .append(sortItems[i]).toString();
        }
        else if (i < sortItems.length - 1)
          result = new StringBuffer(String.valueOf(result))
              .append(
                  columns[Integer.parseInt(
                      sortItems[i].substring(0,
                          sortItems[i].indexOf(" ")).trim()) - 1])
              .append(" ")
              .append(
                  sortItems[i].substring(
                      sortItems[i].indexOf(" ") + 1,
                      sortItems[i].length())).append(", ")
              .toString();
        else
          result = new StringBuffer(String.valueOf(result))
              .append(
                  columns[Integer.parseInt(
                      sortItems[i].substring(0,
                          sortItems[i].indexOf(" ")).trim()) - 1])
              .append(" ")
              .append(
                  sortItems[i].substring(
                      sortItems[i].indexOf(" ") + 1,
                      sortItems[i].length())).toString();
      else if (sortItems[i].toUpperCase().startsWith("COL"))
      {
        if (i < sortItems.length - 1)
          result = new StringBuffer(String.valueOf(result))
              .append(sortItems[i]).append(",").toString();
        else
          result = new StringBuffer(String.valueOf(result))
              .append(sortItems[i]).toString();
      }
      else if (i < sortItems.length - 1)
        result = new StringBuffer(String.valueOf(result))
            .append(
                columns[Integer.parseInt(
                    sortItems[i].trim()) - 1]).append(", ")
            .toString();
      else
        result = new StringBuffer(String.valueOf(result))
            .append(
                columns[Integer.parseInt(
                    sortItems[i].trim()) - 1]).toString();

    return result;
  }

  public static int getStringCount(String text, String search)
  {
    int index = 0;
    int count = -1;
    while (index != -1)
    {
      if (count != -1)
        index += search.length();
      index = text.indexOf(search, index);
      ++count;
    }
    return count;
  }

  /**
   * Replaces the single character at index: replaceString("a?b", 1, "x") returns "axb". If index
   * equals the length, replacement is appended. An out-of-range index makes the result an empty
   * string.
   */
  public static String replaceString(String text, int index, String replacement)
  {
    String head;
    String tail;
    String result = "";
    try
    {
      head = text.substring(0, index);
      tail = "";
      if (text.length() > index + 1)
        tail = text.substring(index + 1);
      result = new StringBuffer(String.valueOf(head)).append(replacement)
          .append(tail).toString();
    } catch (Exception e)
    {
      result = "";
    }
    return result;
  }

  // Upper-cases the text outside single-quoted literals.
  public static String toUpperCase(String text)
  {
    String segment = "";
    String result = "";
    int start = 0;
    int quoteIndex = 0;
    int outsideQuotes = 0;
    // Each quote flips the state. Text before an odd-numbered quote lies outside a literal and is
    // upper-cased; text before an even-numbered quote is copied as is. For "select 'abc' from t"
    // this gives "SELECT 'abc' FROM T".
    while ((quoteIndex = text.indexOf("'", quoteIndex + 1)) != -1)
    {
      outsideQuotes ^= 1;
      segment = text.substring(start, quoteIndex);
      if (outsideQuotes != 0)
        result = new StringBuffer(String.valueOf(result))
            .append(segment.toUpperCase()).append("'").toString();
      else
        result = new StringBuffer(String.valueOf(result)).append(segment)
            .append("'").toString();
      // The quote itself was already appended, so copying resumes after it.
      start = quoteIndex + 1;
    }

    try
    {
      // Everything after the last quote is upper-cased, even when the quote count is odd.
      result = new StringBuffer(String.valueOf(result)).append(
          text.substring(start).toUpperCase()).toString();
    } catch (Exception e)
    {
    }
    return result;
  }
}
