/*
 * A SqlStatement that, when executed, passes its stored SqlCallback to the writer reached through
 * its owning reader; the statement text and arguments go only to the superclass.
 */
package unnamed;

import java.io.IOException;

public class SqlStatementTask extends SqlStatement {
    public final SqlConnection.Reader owner;
    public final SqlCallback request;

    public SqlStatementTask(SqlConnection.Reader owner, String statement, Object[] args, SqlCallback request) {
        super(statement, args);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void execute() {
        try {
            owner.this$0.writer.write(this.request);
        } catch(IOException e) { }
    }
}
