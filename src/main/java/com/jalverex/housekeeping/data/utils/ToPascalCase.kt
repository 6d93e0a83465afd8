package com.jalverex.housekeeping.data.utils

/**
 * Converte una stringa in PascalCase, gestendo correttamente gli acronimi.
 * * Esempi:
 * - "hello_world" -> "HelloWorld"
 * - "hello-world 123" -> "HelloWorld123"
 * - "my_URL_is_here" -> "MyUrlIsHere"
 * - "HTML" -> "Html"
 */
fun String.toPascalCase(): String {
    // The order matters: camel-case boundaries are split before lowercasing, otherwise "myVar"
    // would become "Myvar". For example, "myVar2go" becomes "my Var 2 go" and then "MyVar2Go".
    // Characters outside A-Z, a-z and 0-9, accented letters included, act as separators and are
    // dropped. Input made only of separators returns "".
    return this
        // Separa la minuscola seguita da una maiuscola (es. "myVar" -> "my Var")
        .replace(Regex("([a-z0-9])([A-Z])"), "$1 $2")
        // Separa una lettera seguita da un numero (es. "test1" -> "test 1")
        .replace(Regex("([A-Za-z])([0-9])"), "$1 $2")
        // Separa un numero seguito da una lettera (es. "2Web" -> "2 Web")
        .replace(Regex("([0-9])([A-Za-z])"), "$1 $2")
        // Splitta su qualsiasi carattere che non sia una lettera o un numero
        .split(Regex("[^A-Za-z0-9]+"))
        .filter { it.isNotBlank() }
        .joinToString(separator = "") {
            // Forza una parola "tutta maiuscola" (es. "URL") o "tutta minuscola" (es. "hello")
            // in "Parola Normale" (es. "Url", "Hello")
            it.lowercase().replaceFirstChar { firstChar -> firstChar.uppercase() }
        }
}
