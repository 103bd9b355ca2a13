package com.webapp;

import java.sql.Types;
import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.hibernate.dialect.MariaDB103Dialect;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import com.priravo.executor.FillingExecutor;
import com.priravo.executor.HYDiversionParamEncryption;
import com.webapp.dao.Interceptor.EncryptInterceptor;

/**
 * The program's Spring context: settings from application.properties (a system property of the same name wins),
 * the MariaDB data source, the Hibernate session factory over every entity under com.webapp, transactions for
 * Spring's and javax.transaction's @Transactional on class proxies, the DAOs and components, and the court filing
 * client with its @Async calls.
 */
@Configuration
@PropertySource("classpath:application.properties")
@ComponentScan({"com.webapp", "com.priravo"})
@EnableTransactionManagement(proxyTargetClass = true)
@EnableAsync(proxyTargetClass = true)
public class AppConfig {

    @Bean
    public DataSource dataSource(@Value("${jdbc.url}") String url, @Value("${jdbc.user}") String user,
                                 @Value("${jdbc.password}") String password) {
        DriverManagerDataSource dataSource = new DriverManagerDataSource(url, user, password);
        dataSource.setDriverClassName("org.mariadb.jdbc.Driver");
        return dataSource;
    }

    @Bean
    public LocalSessionFactoryBean sessionFactory(DataSource dataSource, @Value("${hibernate.hbm2ddl.auto}") String ddl) {
        LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setPackagesToScan("com.webapp");
        factory.setPhysicalNamingStrategy(new UpperSnakeNamingStrategy());
        // @EncryptField values are stored encrypted and loaded in plain text
        factory.setEntityInterceptor(new EncryptInterceptor());
        Properties properties = new Properties();
        properties.setProperty("hibernate.dialect", Dialect.class.getName());
        properties.setProperty("hibernate.hbm2ddl.auto", ddl);
        // GenerationType.AUTO as identity: the given native INSERTs leave the id out
        properties.setProperty("hibernate.id.new_generator_mappings", "false");
        properties.setProperty("hibernate.auto_quote_keyword", "true");
        factory.setHibernateProperties(properties);
        return factory;
    }

    /** The tables and functions that no entity makes; runs after the session factory has made the entities' tables. */
    @Bean
    public ResourceDatabasePopulator schema(DataSource dataSource, SessionFactory sessionFactory) {
        ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("schema.sql"));
        populator.execute(dataSource);
        return populator;
    }

    /** The court's filing (insertUrl) and query (selectUrl) services, signing with the court.privateKey setting. */
    @Bean
    public FillingExecutor fillingExecutor(@Value("${court.localFilePath}") String localFilePath,
                                           @Value("${court.selectUrl}") String selectUrl, @Value("${court.insertUrl}") String insertUrl,
                                           @Value("${court.localLawCaseFilePath}") String localLawCaseFilePath,
                                           HYDiversionParamEncryption hyDiversionParamEncryption) {
        FillingExecutor executor = new FillingExecutor(localFilePath, selectUrl, insertUrl, localLawCaseFilePath);
        executor.sethYDiversionParamEncryption(hyDiversionParamEncryption);
        return executor;
    }

    @Bean
    public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
        return new HibernateTransactionManager(sessionFactory);
    }

    /**
     * MariaDB with strings of the default length (255) and longer as TEXT: LAW_CASE alone holds some 70 of them,
     * past MariaDB's 65535-byte row limit as utf8mb4 VARCHARs, and encrypted values are longer than their plain text.
     * An empty CHAR column of a native query (MariaDB's type for the literal '' AS x) is read as a String; CHAR(1)
     * stays a Character.
     */
    public static class Dialect extends MariaDB103Dialect {
        public Dialect() {
            registerColumnType(Types.VARCHAR, 191, "varchar($l)");
            registerColumnType(Types.VARCHAR, 65535, "text");
            registerHibernateType(Types.CHAR, 0, StandardBasicTypes.STRING.getName());
        }
    }
}
