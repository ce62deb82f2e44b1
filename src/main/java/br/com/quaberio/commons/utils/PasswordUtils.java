package br.com.quaberio.commons.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * Utilidades para senhas: avaliação da qualidade e geração de senhas.
 */
public class PasswordUtils {

    /**
     * Mapa com os possíveis caracteres para substituição, baseado em LeetSpeak.
     */
    private final static Map<String, String[]> replaceCaracter = new HashMap<String, String[]>();

    /**
     * Monta o mapa com as sustituições.
     */
    static {
        // Keys are single lowercase letters. Each array lists the uppercase form first, then
        // lookalike replacements.
        replaceCaracter.put("a", new String[]{"A", "4", "@"});
        replaceCaracter.put("b", new String[]{"B", "6"});
        replaceCaracter.put("c", new String[]{"C", "<"});
        replaceCaracter.put("d", new String[]{"D", "dd"});
        replaceCaracter.put("e", new String[]{"E", "3"});
    }
    /**
     * Senhas e sequências comuns consideradas fracas.
     */
    private static String[] senhasRuins = new String[]{"Password", "abc123", "qwerty", "Monkey",
        "letmein", "dragon", "Baseball", "iloveyou", "trustno1", "Sunshine", "master", "welcome",
        "Shadow", "ashley", "Football", "jesus", "michael", "ninja", "mustang", "password1",
        "1234", "123456", "12345678", "111111", "1234567", "123123", "12345", "3456", "2345", "6789",
        "102030", "103050", "101112", "101010", "10101", "1010", "101", "1020", "1011",
        "123", "234", "345", "456", "567", "678", "789", "890", "012", "abc", "bcd", "cde"};
    /**
     * Both getLower and getUpper draw from this pool. Its length is the bound for the random
     * index.
     */
    private final static String[] letters = new String[]{"a", "b", "c", "d", "e", "f", "g", "h",
        "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "x", "y", "w", "z"};
    private final static String[] numbers = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private final static String[] special = new String[]{"!", "@", "#", "$", "&", "*", "+", "?", ".", "-"};
    /**
     * SecureRandom supplies every generated character and the shuffle order.
     */
    private static final Random RANDOM = new SecureRandom();

    /**
     * Recebe o TextView de feedbck e o password(EditText) associado e mostra a mensagem de acordo
     * com a qualidade da senha.
     * @param texFeedback do password
     * @param passEdit entrada do password
     * @param msgs mensagem a ser mostrada de acordo com acordo com a qualidade
     */
    public static void feedback(final TextView texFeedback, final EditText passEdit, final String... msgs) {
        // Each call adds another watcher, so calling it twice on the same field updates the
        // feedback twice per edit.
        passEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                int forcePass = qualityPassword(passEdit.getText().toString());
                Log.d("PasswordUtils", "passEdit.addTextChangedListener: " + forcePass);
                qualityNumber(texFeedback, forcePass, msgs);
            }
        });
    }

    /**
     * Devolve a quality da senha baseado no numero de números letras maisculas minusculas e
     * simbolos usados. Também posibilita encontrar repetições de letras e devolver um resultado
     * baseado na oitava parte do total do resutado.
     * @param password
     * @return uma nota baseada na qualidade da senha.
     */
    public static int qualityPassword(String password) {
        // Null or empty input scores 0. Otherwise the score is capped at 100, and at 70 when every
        // character repeats the previous one (this includes any one-character password).
        if (!TextUtils.isEmpty(password)) {
            int numero = 0;
            int letraAnyCase = 0;
            int letraUpperCase = 0;//Condicionando que ao menos uma seja maiscula
            int simbol = 0;
            int repetiosSeq = 0;

            char[] ca = password.toCharArray();
            Character anterior = null;
            for (char c : ca) {
                // TextUtils.isDigitsOnly uses Character.isDigit, so digits from other scripts also
                // count as numbers.
                if (TextUtils.isDigitsOnly(Character.toString(c))) {
                    numero++;
                } else if (Character.isLetter(c)) {
                    letraAnyCase++;
                    if (Character.isUpperCase(c)) {
                        letraUpperCase++;
                    }
                } else {
                    simbol++;
                }
                if (anterior != null && anterior.equals(c)) {
                    repetiosSeq++;
                }
                anterior = c;
            }
            //Defini os valores para o calculo através das possiveis combinações 
            if (numero == 0) {
                numero = 6;
            } else {
                numero *= 15;
            }
            if (letraAnyCase == 0) {
                letraAnyCase = 5;
            } else {
                letraAnyCase *= 10;
            }
            if (simbol == 0) {
                simbol = 5;
            } else {
                simbol *= 35;
            }
            if (letraUpperCase == 0) {
                letraUpperCase = 10;
            } else {
                letraUpperCase *= 20;
            }
            int total = numero + letraAnyCase + simbol + letraUpperCase;

            int product = password.length() * total;
            // Doubling the repeat count only when every character repeats makes the divisor grow
            // faster. For "aaaa" the total is 61, the product is 244, repeats 3 become 6, and the
            // result is 244 / 14 = 17.
            if (repetiosSeq >= (password.length() - 1)) {
                repetiosSeq *= 2;
            }

            // The first division is integer division, so the fraction is dropped before dividing
            // by the usability factor.
            int toReturn = (int) ((product / (8 + repetiosSeq)) / checkUsabilidade(password));
            if (repetiosSeq >= (password.length() - 1)) { //Senha feita só de repetições.
                if (toReturn > 70) {
                    return 70;
                }
            }

            if (toReturn > 100) {
                return 100;
            }

            return toReturn;
        }
        return 0;
    }

    /**
     * Recebe um Stinrg e verifica se conteudo do mesmo contem combinações baseado
     * nas senhas mais usadas. Neste caso deve de forma amigavel dirigir o usuário para
     * a construção de uma nova senha.
     * @param  pass do usuário
     * @return double aonde 1 é usabilidade ok e toda vez que houver um erro este enviara
     *              um numero maior.
     */
    private static double checkUsabilidade(String pass) {
        if (!TextUtils.isEmpty(pass)) {
            // List order decides which entry matches first. For "abc123x", "abc123" is checked
            // before "123" or "abc". It leaves "x", so the divisor is 2.3.
            for (String s : senhasRuins) {
                // Only a whole-password match ignores case. The substring test below is
                // case-sensitive.
                if (s.equalsIgnoreCase(pass)) {
                    return 3;
                } else if (pass.contains(s)) {
                    // Every occurrence of the common sequence is removed. The shorter the
                    // remainder, the larger the divisor: under 3 chars gives 2.3, 3 chars gives 2,
                    // 4 chars gives 1.8, and more gives 1.5.
                    String g = pass.replace(s, "");
                    if (g.length() < 3) {
                        Log.d("PasswordUtils", "checkUsabilidade: 2.3");
                        return 2.3d;
                    } else if (g.length() < 4) {
                        Log.d("PasswordUtils", "checkUsabilidade: 2");
                        return 2d;
                    } else if (g.length() < 5) {
                        Log.d("PasswordUtils", "checkUsabilidade: 1.8");
                        return 1.8d;
                    } else {
                        Log.d("PasswordUtils", "checkUsabilidade: 1.5");
                        return 1.5d;
                    }
                }
            }
        } else {
            return 10;
        }
        return 1;
    }

    /**
     * Devolve a quality da senha baseado no numero de números letras maiúsculas minúsculas, símbolos
     * usados é que indica se cada requisito foi ou não obdecido.
     * @param password
     * @return uma nota baseada na qualidade da senha.
     */
    public static int qualityPasswordFiveStar(String password) {
        // Each unmet criterion subtracts 5 from the score, and the result is not capped again.
        // "Abc12!" misses only the length rule, so it scores 86 - 5 = 81. An empty password scores
        // -25. A null password throws in fiveStar.
        int qualy = qualityPassword(password);
        //ifLengthGoodMin,LowerGoodMin,UpperGoodMin,NumberGoodMin,SimbolGoodMin
        int[] star = fiveStar(password);
        for (int i = 0; i < star.length; i++) {
            Log.d("PasswordUtils", "FiveStart: " + i + "=" + star[i]);
            qualy += (star[i] - 1) * 5; //-5 caso erre o requisito e 0 para o acerto
            Log.d("PasswordUtils", "Qualy: " + qualy);
        }

        return qualy;
    }

    /**
     * Recebe uma senha que tem as prorpiedades de tamanho, low, upper, numero e simbolo e
     * diz quais foram obdecidas ou não.
     * 0 = ifLengthGoodMin, 1 = LowerGoodMin, 2 = UpperGoodMin, 3 = NumberGoodMin, 4 = SimbolGoodMin
     * @param password que esta sendo verificado.
     * @return 0 caso a posição não foi respeitada critério e 1 quando foi respeitado.
     */
    public static int[] fiveStar(String password) {
        // Index 0 checks a length from 7 to 10 inclusive. Index 1 needs 2 lowercase, or 1
        // lowercase with 2 uppercase. Index 2 needs 2 uppercase, or 1 uppercase with 2 lowercase.
        // Index 3 needs 2 digits. Index 4 needs any non-alphanumeric character.
        int[] five = new int[5];
        //Tamanho entre 7 e 10.
        five[0] = password.length() >= 7 && password.length() <= 10 ? 1 : 0;
        int lower = 0;
        int upper = 0;
        int num = 0;
        for (int i = 0; i < password.length(); i++) {
            // five[1] to five[3] are set only after the loop, so lower, upper and num count every
            // matching character.
            if (five[1] == 0 && StringUtils.isAllLowerCase(Character.toString(password.charAt(i)))) {
                lower++;
            }
            if (five[2] == 0 && StringUtils.isAllUpperCase(Character.toString(password.charAt(i)))) {
                upper++;
            }
            if (five[3] == 0 && StringUtils.isNumeric(Character.toString(password.charAt(i)))) {
                num++;
            }
            if (five[4] == 0 && !StringUtils.isAlphanumeric(Character.toString(password.charAt(i)))) {
                five[4] = 1;
            }
        }
        if (lower >= 2) {
            five[1] = 1;
        } else if (lower >= 1 && upper >= 2) {
            five[1] = 1;
        }

        if (upper >= 2) {
            five[2] = 1;
        } else if (lower >= 2 && upper >= 1) {
            five[2] = 1;
        }

        if (num >= 2) {
            five[3] = 1;
        }

        return five;
    }

    /**
     *
     * Recebe o TextView de feedbck e o password(EditText) associado e mostra a mensagem de acordo
     * com a qualidade da senha. Dar um feedback que dira se um determinado critério foi seguido
     * ou não com cor diferente no texFeedback.
     *
     * @param texFeedback do password Obdecendo a tabela abaixo com as mensagens correspondentes.
     *                  Critério 	None    Parcial     Total
     * 	<7..10 chacaracteries			OK			OK
     * 	Minusculas				    NO	Yes          Yes
     *      Maisculas				    No	Yes             Yes
     *      Numero				    No	            Yes
     *      Símbolo				    No 	            Yes
     * @param passEdit entrada do password
     * @param msgs formato de strings[None, Parcial, Total, IdealTotal]
     */
    public static void feedbackFiveStar(final TextView texFeedback, final EditText passEdit,
            final String... msgs) {
        passEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                int forcePass = qualityPasswordFiveStar(passEdit.getText().toString());
                Log.d("PasswordUtils", "passEdit.addTextChangedListener: " + forcePass);
                qualityNumber(texFeedback, forcePass, msgs);
            }
        });
    }

    /**
     * Mostra o resultado da consulta.
     * @param texFeedback
     * @param forcePass de 0 a 100
     * @param msgs mensagens para o usuario.
     */
    private static void qualityNumber(final TextView texFeedback, int forcePass, final String... msgs) {
        // There are four bands: under 30, under 55, under 80, and the rest. msgs needs at least
        // four entries, and negative five-star scores fall in the first band.
        if (forcePass < 30) {
            texFeedback.setTextColor(Color.RED);
            texFeedback.setText(msgs[0]);
        } else if (forcePass < 55) {
            texFeedback.setTextColor(Color.parseColor("#FF9933"));
            texFeedback.setText(msgs[1]);
        } else if (forcePass < 80) {
            texFeedback.setTextColor(Color.YELLOW);
            texFeedback.setText(msgs[2]);
        } else {
            texFeedback.setTextColor(Color.GREEN);
            texFeedback.setText(msgs[3]);
        }
    }

    /**
     * Gera uma senha aleatória com a quantidade pedida de cada tipo de caractere.
     * Valores negativos não são aceitos.
     *
     * @param lower repeticoes
     * @param upper repeticoes
     * @param number repeticoes
     * @param spec repeticoes
     * @return uma nova senha baseado nas possibilidades passadas.
     */
    public static String generatePassawordFiveStar(int lower, int upper, int number, int spec) {
        // Negative counts are rejected before anything is built. All-zero counts return an empty
        // string. Otherwise the length is the sum of the four counts.
        if (lower < 0 || upper < 0 || number < 0 || spec < 0) {
            throw new IllegalArgumentException("Number negative is not valid: " + lower + " " + upper + " " + number + " " + spec);
        }
        if (lower + upper + number + spec == 0) {
            return "";
        }

        LinkedList<String> conteudo = new LinkedList<String>();
        for (String l : getLower(lower)) {
            conteudo.add(l);
        }
        for (String l : getUpper(upper)) {
            conteudo.add(l);
        }
        for (String l : getNumber(number)) {
            conteudo.add(l);
        }
        for (String l : getSpecial(spec)) {
            conteudo.add(l);
        }

        //Misturar
        Collections.shuffle(conteudo, RANDOM);

        StringBuilder sb = new StringBuilder();

        for (String s : conteudo) {
            sb.append(s);
        }

        return sb.toString();
    }

    /**
     * Gera um lower case aleatoriamente
     * @param lower repeticoes
     * @return aleatórios lower seluitidos.
     */
    private static String[] getLower(int lower) {
        String[] toReturn = new String[lower];
        for (int i = 0; i < toReturn.length; i++) {
            toReturn[i] = letters[RANDOM.nextInt(letters.length)];
        }
        return toReturn;
    }

    /**
     * Gera um upper case aleatóriamente
     * @param upper repeticoes 
     * @return aleatórios upper selucionados, uppercase.
     */
    private static String[] getUpper(int upper) {
        String[] toReturn = new String[upper];
        for (int i = 0; i < toReturn.length; i++) {
            // Letters are picked from the same pool as lowercase and converted with toUpperCase.
            toReturn[i] = letters[RANDOM.nextInt(letters.length)].toUpperCase();
        }
        return toReturn;
    }

    /**
     * Gera um number aleatóriamente
     * @param number repeticoes
     * @return aleatórios numbers selucionados.
     */
    private static String[] getNumber(int number) {
        String[] toReturn = new String[number];
        for (int i = 0; i < toReturn.length; i++) {
            toReturn[i] = numbers[RANDOM.nextInt(numbers.length)];
        }
        return toReturn;
    }

    /**
     * Gera um special aleatóriamente
     * @param spec repeticoes
     * @return aleatórios spec selucionados.
     */
    private static String[] getSpecial(int spec) {
        String[] toReturn = new String[spec];
        for (int i = 0; i < toReturn.length; i++) {
            toReturn[i] = special[RANDOM.nextInt(special.length)];
        }
        return toReturn;
    }
}
