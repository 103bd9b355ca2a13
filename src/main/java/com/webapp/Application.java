package com.webapp;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The start: creates the program's context on MariaDB and keeps it running until the process is stopped.
 */
public class Application {

    public static void main(String[] args) throws InterruptedException {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AppConfig.class);
        context.registerShutdownHook();
        System.out.println("webapp: started with " + context.getBeanDefinitionCount() + " beans");
        Thread.currentThread().join();
    }
}
