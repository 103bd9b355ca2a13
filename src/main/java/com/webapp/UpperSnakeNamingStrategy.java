package com.webapp;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

/**
 * Physical names as the given SQL writes them: camelCase becomes UPPER_SNAKE, with one underscore where a
 * lower-case letter meets an upper-case letter followed by a lower-case one (organizationId -> ORGANIZATION_ID,
 * lawWholeConfirm -> LAW_WHOLE_CONFIRM, categoryM -> CATEGORYM). Explicit names are converted too.
 */
public class UpperSnakeNamingStrategy extends PhysicalNamingStrategyStandardImpl {

    private static final long serialVersionUID = 1L;

    @Override
    public Identifier toPhysicalTableName(Identifier name, JdbcEnvironment context) {
        return convert(name);
    }

    @Override
    public Identifier toPhysicalColumnName(Identifier name, JdbcEnvironment context) {
        return convert(name);
    }

    static Identifier convert(Identifier name) {
        if (name == null) {
            return null;
        }
        StringBuilder text = new StringBuilder(name.getText());
        for (int i = 1; i < text.length() - 1; i++) {
            if (Character.isLowerCase(text.charAt(i - 1)) && Character.isUpperCase(text.charAt(i))
                    && Character.isLowerCase(text.charAt(i + 1))) {
                text.insert(i++, '_');
            }
        }
        return new Identifier(text.toString().toUpperCase(), name.isQuoted());
    }
}
